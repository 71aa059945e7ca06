/*
 * Gives each string entry a named int identifier, so code can pass a name such as
 * R$string.LoginPage_login instead of a raw number. Every member is a static final int. Most are
 * set inline from hex literals; eleven blank finals get their values in the static block near the
 * end, and each of those values fills the slot between its declared neighbours. Names are declared
 * in ascending character-code order, with uppercase before underscore before lowercase, and the
 * values rise along that order with occasional skipped numbers. Nothing changes after class
 * initialisation and there are no methods, so reading fields is the only use.
 */
package com.brasanix.login;

/**
 * Holds constants and nothing else. Being final, it cannot be subclassed. With the private
 * constructor, no instance is created from outside, so callers reach every field through static
 * access. A new entry needs a value that no other field here uses, because two names sharing one
 * int would be indistinguishable to any code that compares or looks up by value.
 */
public final class R$string {
	/**
	 * Starts the sequence at 0x7f0d0000. The next field, AboutUsPage_back, is 0x7f0d0001, and from
	 * here the low bits count up by one per declaration until the first skip. The top byte 0x7f
	 * leaves the int sign bit clear, so every value in this class is positive. Printed in decimal,
	 * as a log would show it, this one reads 2131558400.
	 */
	public static final int AboutUsPage = 0x7f0d0000;
	public static final int AboutUsPage_back = 0x7f0d0001;
	/**
	 * Entries come in page groups: a bare name ending in Page, followed by that name plus an
	 * underscore and an action word. For AddAddressPage, the page itself is 0x7f0d0002, and _back,
	 * _default and _save take 0x7f0d0003 to 0x7f0d0005 in spelling order.
	 */
	public static final int AddAddressPage = 0x7f0d0002;
	public static final int AddAddressPage_back = 0x7f0d0003;
	public static final int AddAddressPage_default = 0x7f0d0004;
	public static final int AddAddressPage_save = 0x7f0d0005;
	public static final int AddLabelPage = 0x7f0d0006;
	/**
	 * Comes before AddLabelPage_back because capital C is 0x43 and lowercase b is 0x62, and
	 * uppercase sorts first in character-code order. That is why this entry holds 0x7f0d0007 and
	 * _back holds 0x7f0d0008. No lowercase _confirm variant is declared for this page, so
	 * references must use the capitalised spelling.
	 */
	public static final int AddLabelPage_Confirm = 0x7f0d0007;
	public static final int AddLabelPage_back = 0x7f0d0008;
	public static final int AddLabelPage_cancel = 0x7f0d0009;
	public static final int AddLabelPage_click_product_label = 0x7f0d000a;
	public static final int AddLabelPage_delete_label = 0x7f0d000b;
	public static final int AddLabelPage_save = 0x7f0d000c;
	/**
	 * Follows the whole AddLabelPage group even though both names begin with Add, because at the
	 * fourth character L (0x4C) sorts before r (0x72). Its seven action entries run without a gap
	 * from 0x7f0d000e to 0x7f0d0014.
	 */
	public static final int AddressPage = 0x7f0d000d;
	public static final int AddressPage_add_address = 0x7f0d000e;
	public static final int AddressPage_back = 0x7f0d000f;
	public static final int AddressPage_cancel = 0x7f0d0010;
	public static final int AddressPage_delete = 0x7f0d0011;
	public static final int AddressPage_delete_address = 0x7f0d0012;
	public static final int AddressPage_edit_address = 0x7f0d0013;
	public static final int AddressPage_select_address = 0x7f0d0014;
	/**
	 * A page whose only action is _back takes exactly two consecutive values: 0x7f0d0015 for the
	 * page and 0x7f0d0016 for AdministratorListPage_back.
	 */
	public static final int AdministratorListPage = 0x7f0d0015;
	public static final int AdministratorListPage_back = 0x7f0d0016;
	/**
	 * AdvisorPage and AdvisoryPage are separate groups with separate values, 0x7f0d0017 and
	 * 0x7f0d001d. The shorter name sorts first because, after the shared prefix Advisor, P (0x50)
	 * is below y (0x79). Using the wrong one still compiles but names a different entry.
	 */
	public static final int AdvisorPage = 0x7f0d0017;
	public static final int AdvisorPage_add_friends = 0x7f0d0018;
	public static final int AdvisorPage_back = 0x7f0d0019;
	public static final int AdvisorPage_contact = 0x7f0d001a;
	public static final int AdvisorPage_no_contact = 0x7f0d001b;
	public static final int AdvisorPage_problem = 0x7f0d001c;
	/**
	 * Fourteen action entries run one apart, from _back at 0x7f0d001e to _we_chat at 0x7f0d002b.
	 * no_remind sits between more and open_group because m < n < o.
	 */
	public static final int AdvisoryPage = 0x7f0d001d;
	public static final int AdvisoryPage_back = 0x7f0d001e;
	public static final int AdvisoryPage_close = 0x7f0d001f;
	public static final int AdvisoryPage_enter = 0x7f0d0020;
	public static final int AdvisoryPage_expression = 0x7f0d0021;
	public static final int AdvisoryPage_link = 0x7f0d0022;
	public static final int AdvisoryPage_more = 0x7f0d0023;
	public static final int AdvisoryPage_no_remind = 0x7f0d0024;
	public static final int AdvisoryPage_open_group = 0x7f0d0025;
	public static final int AdvisoryPage_photo = 0x7f0d0026;
	public static final int AdvisoryPage_picture = 0x7f0d0027;
	public static final int AdvisoryPage_send = 0x7f0d0028;
	public static final int AdvisoryPage_share = 0x7f0d0029;
	public static final int AdvisoryPage_top = 0x7f0d002a;
	public static final int AdvisoryPage_we_chat = 0x7f0d002b;
	public static final int AllGroupMasterPage = 0x7f0d002c;
	public static final int AllGroupMasterPage_back = 0x7f0d002d;
	/**
	 * Paired actions such as cancel_concern_user and concern_user get adjacent values, 0x7f0d002e
	 * and 0x7f0d002f, with the cancel form first because ca sorts before co. Code that handles the
	 * pair should name both fields rather than add an offset to one of them.
	 */
	public static final int AllGroupMasterPage_cancel_concern_user = 0x7f0d002e;
	public static final int AllGroupMasterPage_concern_user = 0x7f0d002f;
	public static final int AllGroupMasterPage_view_user_home_page = 0x7f0d0030;
	public static final int AllGroupMasterPage_view_user_picture = 0x7f0d0031;
	/**
	 * Six action entries run from 0x7f0d0033 to 0x7f0d0038. cancel sorts before cancel_attention
	 * because a name that is a prefix of another always sorts first.
	 */
	public static final int AttentionPage = 0x7f0d0032;
	public static final int AttentionPage_back = 0x7f0d0033;
	public static final int AttentionPage_cancel = 0x7f0d0034;
	public static final int AttentionPage_cancel_attention = 0x7f0d0035;
	public static final int AttentionPage_confirm = 0x7f0d0036;
	public static final int AttentionPage_head_portrait = 0x7f0d0037;
	public static final int AttentionPage_mutual_attention = 0x7f0d0038;
	/**
	 * The same action word on different pages does not mean the same value.
	 * AvailableCouponPage_back is 0x7f0d003a, while CouponPage_back further down is 0x7f0d0052.
	 */
	public static final int AvailableCouponPage = 0x7f0d0039;
	public static final int AvailableCouponPage_back = 0x7f0d003a;
	public static final int AvailableCouponPage_no_use = 0x7f0d003b;
	public static final int AvailableCouponPage_select_coupon = 0x7f0d003c;
	/**
	 * The only action here is _close rather than _back, and the pair occupies 0x7f0d003d and
	 * 0x7f0d003e.
	 */
	public static final int BasicGuaranteePage = 0x7f0d003d;
	public static final int BasicGuaranteePage_close = 0x7f0d003e;
	public static final int BulletinSetupPage = 0x7f0d003f;
	public static final int BulletinSetupPage_back = 0x7f0d0040;
	/**
	 * Order follows spelling alone. ChangeGroupMasterPage at 0x7f0d0041 has no numeric tie to
	 * GroupSetupPage_change_group_master at 0x7f0d00d0, even though the names overlap.
	 */
	public static final int ChangeGroupMasterPage = 0x7f0d0041;
	public static final int ChangeGroupMasterPage_back = 0x7f0d0042;
	public static final int ConnectedPage = 0x7f0d0043;
	public static final int ConnectedPage_back = 0x7f0d0044;
	public static final int ConnectedPage_cancel = 0x7f0d0045;
	/**
	 * _unbind is a prefix of _unbind_we_chat, so it sorts first and takes 0x7f0d0046, and the
	 * longer name takes 0x7f0d0047.
	 */
	public static final int ConnectedPage_unbind = 0x7f0d0046;
	public static final int ConnectedPage_unbind_we_chat = 0x7f0d0047;
	public static final int ConnectedPage_we_chat_allow = 0x7f0d0048;
	/**
	 * ContentPage and KeepPage share the action words comment, group, head_portrait, like, more
	 * and share, but each page's entries have their own values. For example, ContentPage_like is
	 * 0x7f0d004e and KeepPage_like is 0x7f0d013e.
	 */
	public static final int ContentPage = 0x7f0d0049;
	public static final int ContentPage_back = 0x7f0d004a;
	public static final int ContentPage_comment = 0x7f0d004b;
	public static final int ContentPage_group = 0x7f0d004c;
	public static final int ContentPage_head_portrait = 0x7f0d004d;
	public static final int ContentPage_like = 0x7f0d004e;
	public static final int ContentPage_more = 0x7f0d004f;
	public static final int ContentPage_share = 0x7f0d0050;
	public static final int CouponPage = 0x7f0d0051;
	public static final int CouponPage_back = 0x7f0d0052;
	/**
	 * The suffixes run expired, unused, use, used. unused precedes use because at the second
	 * character n (0x6E) is below s (0x73), and use precedes used as its prefix. The last three
	 * hold 0x7f0d0054, 0x7f0d0055 and 0x7f0d0056.
	 */
	public static final int CouponPage_expired = 0x7f0d0053;
	public static final int CouponPage_unused = 0x7f0d0054;
	public static final int CouponPage_use = 0x7f0d0055;
	public static final int CouponPage_used = 0x7f0d0056;
	/**
	 * CreatEssayPage comes before CreateContentPage because at the sixth character capital E
	 * (0x45) is below lowercase e (0x65). This group therefore holds 0x7f0d0057 to 0x7f0d005d, and
	 * CreateContentPage starts at 0x7f0d005e. The two spellings are separate identifiers and must
	 * be written exactly as declared.
	 */
	public static final int CreatEssayPage = 0x7f0d0057;
	public static final int CreatEssayPage_back = 0x7f0d0058;
	public static final int CreatEssayPage_cancel = 0x7f0d0059;
	public static final int CreatEssayPage_clear = 0x7f0d005a;
	public static final int CreatEssayPage_next = 0x7f0d005b;
	public static final int CreatEssayPage_save = 0x7f0d005c;
	public static final int CreatEssayPage_upload_essay_cover = 0x7f0d005d;
	public static final int CreateContentPage = 0x7f0d005e;
	public static final int CreateContentPage_cancel_creat = 0x7f0d005f;
	public static final int CreateContentPage_creat_essay = 0x7f0d0060;
	public static final int CreateContentPage_creat_group = 0x7f0d0061;
	public static final int CreateContentPage_creat_post = 0x7f0d0062;
	public static final int CreateGroupPage = 0x7f0d0063;
	/**
	 * The identifier is CreateGroupPage followed by a single underscore. It is a separate field
	 * from CreateGroupPage, one higher at 0x7f0d0064, and it precedes CreateGroupPage_back because
	 * it is a prefix of that name.
	 */
	public static final int CreateGroupPage_ = 0x7f0d0064;
	public static final int CreateGroupPage_back = 0x7f0d0065;
	public static final int CreateGroupPage_creat_group = 0x7f0d0066;
	/**
	 * upload_group_cover sorts before upload_groupheadportrait because, after upload_group,
	 * underscore (0x5F) is below h (0x68). Their values are 0x7f0d0067 and 0x7f0d0068.
	 */
	public static final int CreateGroupPage_upload_group_cover = 0x7f0d0067;
	public static final int CreateGroupPage_upload_groupheadportrait = 0x7f0d0068;
	/**
	 * This group has no _back entry; its three actions cancel, click_picture and creat_post hold
	 * 0x7f0d006a to 0x7f0d006c.
	 */
	public static final int CreatePostPage = 0x7f0d0069;
	public static final int CreatePostPage_cancel = 0x7f0d006a;
	public static final int CreatePostPage_click_picture = 0x7f0d006b;
	public static final int CreatePostPage_creat_post = 0x7f0d006c;
	/**
	 * Repeats four action words of AddressPage (back, cancel, delete, delete_address) under its
	 * own prefix. So AddressPage_delete is 0x7f0d0011 while EditAddressPage_delete is 0x7f0d0070.
	 */
	public static final int EditAddressPage = 0x7f0d006d;
	public static final int EditAddressPage_back = 0x7f0d006e;
	public static final int EditAddressPage_cancel = 0x7f0d006f;
	public static final int EditAddressPage_delete = 0x7f0d0070;
	public static final int EditAddressPage_delete_address = 0x7f0d0071;
	public static final int EditAddressPage_save = 0x7f0d0072;
	/**
	 * EnterGroupApplicationPage precedes EnterGroupPage because after EnterGroup, A (0x41) is
	 * below P (0x50).
	 */
	public static final int EnterGroupApplicationPage = 0x7f0d0073;
	public static final int EnterGroupApplicationPage_back = 0x7f0d0074;
	public static final int EnterGroupPage = 0x7f0d0075;
	public static final int EnterGroupPage_back = 0x7f0d0076;
	public static final int EnterGroupPage_modify_setup = 0x7f0d0077;
	/**
	 * Twelve action entries run from 0x7f0d0079 to 0x7f0d0084. The three click_*_label entries are
	 * ordered group, post, product, because g < p and then o < r.
	 */
	public static final int EssayltemPage = 0x7f0d0078;
	public static final int EssayltemPage_add_comment = 0x7f0d0079;
	public static final int EssayltemPage_cancel_concern_user = 0x7f0d007a;
	public static final int EssayltemPage_cancel_like_comment = 0x7f0d007b;
	public static final int EssayltemPage_click_group_label = 0x7f0d007c;
	public static final int EssayltemPage_click_post_label = 0x7f0d007d;
	public static final int EssayltemPage_click_product_label = 0x7f0d007e;
	public static final int EssayltemPage_concern_user = 0x7f0d007f;
	public static final int EssayltemPage_delete_comment = 0x7f0d0080;
	public static final int EssayltemPage_download_picture = 0x7f0d0081;
	public static final int EssayltemPage_like_comment = 0x7f0d0082;
	public static final int EssayltemPage_user_head_portrait = 0x7f0d0083;
	public static final int EssayltemPage_view_picture = 0x7f0d0084;
	/**
	 * ExchangePage and FillOrderPage both have select_address and submit_order, but with different
	 * values: 0x7f0d0087 and 0x7f0d0088 here, against 0x7f0d0094 and 0x7f0d0095 there.
	 */
	public static final int ExchangePage = 0x7f0d0085;
	public static final int ExchangePage_back = 0x7f0d0086;
	public static final int ExchangePage_select_address = 0x7f0d0087;
	public static final int ExchangePage_submit_order = 0x7f0d0088;
	public static final int FanPage = 0x7f0d0089;
	public static final int FanPage_attention = 0x7f0d008a;
	public static final int FanPage_back = 0x7f0d008b;
	public static final int FanPage_cancel = 0x7f0d008c;
	public static final int FanPage_confirm = 0x7f0d008d;
	public static final int FanPage_mutual_attention = 0x7f0d008e;
	/**
	 * Seven actions from alipay at 0x7f0d0090 to we_chat at 0x7f0d0096. alipay sorts before back
	 * because l (0x6C) is above a but its first letter a is below b.
	 */
	public static final int FillOrderPage = 0x7f0d008f;
	public static final int FillOrderPage_alipay = 0x7f0d0090;
	public static final int FillOrderPage_back = 0x7f0d0091;
	public static final int FillOrderPage_coupon_jump = 0x7f0d0092;
	public static final int FillOrderPage_save_address = 0x7f0d0093;
	public static final int FillOrderPage_select_address = 0x7f0d0094;
	public static final int FillOrderPage_submit_order = 0x7f0d0095;
	public static final int FillOrderPage_we_chat = 0x7f0d0096;
	/**
	 * Eleven actions from 0x7f0d0098 to 0x7f0d00a2. group_master_tab precedes group_tab because m
	 * is below t, and view_group precedes view_group_master as its prefix.
	 */
	public static final int GlobalSearchPage = 0x7f0d0097;
	public static final int GlobalSearchPage_back = 0x7f0d0098;
	public static final int GlobalSearchPage_cancel_search = 0x7f0d0099;
	public static final int GlobalSearchPage_content_tab = 0x7f0d009a;
	public static final int GlobalSearchPage_group_master_tab = 0x7f0d009b;
	public static final int GlobalSearchPage_group_tab = 0x7f0d009c;
	public static final int GlobalSearchPage_product_tab = 0x7f0d009d;
	public static final int GlobalSearchPage_view_essay = 0x7f0d009e;
	public static final int GlobalSearchPage_view_group = 0x7f0d009f;
	public static final int GlobalSearchPage_view_group_master = 0x7f0d00a0;
	public static final int GlobalSearchPage_view_post = 0x7f0d00a1;
	public static final int GlobalSearchPage_view_product = 0x7f0d00a2;
	/**
	 * GroupDetailPage (0x7f0d00a3) and GroupDetailsPage (0x7f0d00a8) differ by one letter. The
	 * first sorts ahead because, after GroupDetail, P (0x50) is below s (0x73).
	 */
	public static final int GroupDetailPage = 0x7f0d00a3;
	public static final int GroupDetailPage_back = 0x7f0d00a4;
	public static final int GroupDetailPage_more_group = 0x7f0d00a5;
	public static final int GroupDetailPage_order_details = 0x7f0d00a6;
	public static final int GroupDetailPage_share = 0x7f0d00a7;
	public static final int GroupDetailsPage = 0x7f0d00a8;
	public static final int GroupDetailsPage_back = 0x7f0d00a9;
	public static final int GroupDetailsPage_modify_group = 0x7f0d00aa;
	/**
	 * Fifteen actions from 0x7f0d00ac to 0x7f0d00ba. The share_to_hi, share_to_moment and
	 * share_to_wx entries are consecutive in that order.
	 */
	public static final int GroupItemPage = 0x7f0d00ab;
	public static final int GroupItemPage_back = 0x7f0d00ac;
	public static final int GroupItemPage_content_tab = 0x7f0d00ad;
	public static final int GroupItemPage_copy_group_link = 0x7f0d00ae;
	public static final int GroupItemPage_creat_group_poster = 0x7f0d00af;
	public static final int GroupItemPage_create_post = 0x7f0d00b0;
	public static final int GroupItemPage_enter_group_conversation = 0x7f0d00b1;
	public static final int GroupItemPage_group_setup = 0x7f0d00b2;
	public static final int GroupItemPage_join_group = 0x7f0d00b3;
	public static final int GroupItemPage_marrow_tab = 0x7f0d00b4;
	public static final int GroupItemPage_search_in_group = 0x7f0d00b5;
	public static final int GroupItemPage_share_to_hi = 0x7f0d00b6;
	public static final int GroupItemPage_share_to_moment = 0x7f0d00b7;
	public static final int GroupItemPage_share_to_wx = 0x7f0d00b8;
	public static final int GroupItemPage_view_group_bulletin = 0x7f0d00b9;
	public static final int GroupItemPage_view_group_menber = 0x7f0d00ba;
	public static final int GroupMemberPage = 0x7f0d00bb;
	public static final int GroupMemberPage_back = 0x7f0d00bc;
	public static final int GroupMemberPage_view_member_page = 0x7f0d00bd;
	public static final int GroupNewsPage = 0x7f0d00be;
	public static final int GroupNewsPage_back = 0x7f0d00bf;
	public static final int GroupNewsPage_group_details = 0x7f0d00c0;
	public static final int GroupNewsPage_share = 0x7f0d00c1;
	/**
	 * Although it ends in a lowercase page, this group still falls between GroupNewsPage and
	 * GroupSelectPage. Only the characters up to Sea and Sel decide its place, and a (0x61) is
	 * below l (0x6C).
	 */
	public static final int GroupSearchpage = 0x7f0d00c2;
	public static final int GroupSearchpage_back = 0x7f0d00c3;
	public static final int GroupSearchpage_cancel_search = 0x7f0d00c4;
	public static final int GroupSearchpage_content_tab = 0x7f0d00c5;
	public static final int GroupSearchpage_topic_tab = 0x7f0d00c6;
	public static final int GroupSearchpage_view_post = 0x7f0d00c7;
	public static final int GroupSearchpage_view_topic = 0x7f0d00c8;
	/**
	 * Has no initialiser here. It receives 0x7f0d00c9 in the static block, which falls between
	 * GroupSearchpage_view_topic (0x7f0d00c8) and GroupSelectPage_interest_select (0x7f0d00ca).
	 */
	public static final int GroupSelectPage;
	public static final int GroupSelectPage_interest_select = 0x7f0d00ca;
	public static final int GroupSelectPage_submit_select = 0x7f0d00cb;
	public static final int GroupSetupPage = 0x7f0d00cc;
	public static final int GroupSetupPage_administrator_list = 0x7f0d00cd;
	public static final int GroupSetupPage_back = 0x7f0d00ce;
	public static final int GroupSetupPage_bulletin_setup = 0x7f0d00cf;
	public static final int GroupSetupPage_change_group_master = 0x7f0d00d0;
	public static final int GroupSetupPage_enter_group_application = 0x7f0d00d1;
	public static final int GroupSetupPage_enter_group_setup = 0x7f0d00d2;
	public static final int GroupSetupPage_group_details = 0x7f0d00d3;
	public static final int GroupSetupPage_group_member_setup = 0x7f0d00d4;
	public static final int GroupSetupPage_hidden_post_setup = 0x7f0d00d5;
	public static final int GroupSetupPage_limit_content_setup = 0x7f0d00d6;
	/**
	 * The off_ entries (0x7f0d00d7 to 0x7f0d00d9) all precede the on_ entries (0x7f0d00da to
	 * 0x7f0d00dc) because f is below n. Within each set the order follows the exact spelling of
	 * the suffix as declared.
	 */
	public static final int GroupSetupPage_off_new_menbe_enter_conversation = 0x7f0d00d7;
	public static final int GroupSetupPage_off_new_menber = 0x7f0d00d8;
	public static final int GroupSetupPage_off_new_post = 0x7f0d00d9;
	public static final int GroupSetupPage_on_new_member = 0x7f0d00da;
	public static final int GroupSetupPage_on_new_menbe_enter_conversation = 0x7f0d00db;
	public static final int GroupSetupPage_on_new_post = 0x7f0d00dc;
	/**
	 * HiPage precedes HiddenPostSetupPage because at the third character P (0x50) is below d
	 * (0x64). Its nine actions hold 0x7f0d00de to 0x7f0d00e6.
	 */
	public static final int HiPage = 0x7f0d00dd;
	public static final int HiPage_broadcast_tab = 0x7f0d00de;
	public static final int HiPage_comment_tab = 0x7f0d00df;
	public static final int HiPage_contact_consultant = 0x7f0d00e0;
	public static final int HiPage_enter_group_conversation = 0x7f0d00e1;
	public static final int HiPage_fan_tab = 0x7f0d00e2;
	public static final int HiPage_hi = 0x7f0d00e3;
	public static final int HiPage_interactive_information = 0x7f0d00e4;
	public static final int HiPage_like_tab = 0x7f0d00e5;
	public static final int HiPage_notice_tab = 0x7f0d00e6;
	/**
	 * Separate from GroupSetupPage_hidden_post_setup: this page entry is 0x7f0d00e7, while that
	 * action entry is 0x7f0d00d5.
	 */
	public static final int HiddenPostSetupPage = 0x7f0d00e7;
	public static final int HiddenPostSetupPage_back = 0x7f0d00e8;
	/**
	 * The largest page group in the class: twenty-two actions from 0x7f0d00ea to 0x7f0d00ff, one
	 * apart each. enter_group precedes enter_group_from_post as its prefix.
	 */
	public static final int HomeAttentionPage = 0x7f0d00e9;
	public static final int HomeAttentionPage_attention = 0x7f0d00ea;
	public static final int HomeAttentionPage_cancel_like_post = 0x7f0d00eb;
	public static final int HomeAttentionPage_collect_post = 0x7f0d00ec;
	public static final int HomeAttentionPage_delete_post = 0x7f0d00ed;
	public static final int HomeAttentionPage_download_post_picture = 0x7f0d00ee;
	public static final int HomeAttentionPage_enter_group = 0x7f0d00ef;
	public static final int HomeAttentionPage_enter_group_from_post = 0x7f0d00f0;
	public static final int HomeAttentionPage_globalsearch = 0x7f0d00f1;
	public static final int HomeAttentionPage_like_post = 0x7f0d00f2;
	public static final int HomeAttentionPage_more_operate_post = 0x7f0d00f3;
	public static final int HomeAttentionPage_report_post = 0x7f0d00f4;
	public static final int HomeAttentionPage_top = 0x7f0d00f5;
	public static final int HomeAttentionPage_topic_name = 0x7f0d00f6;
	public static final int HomeAttentionPage_user_head_portrait = 0x7f0d00f7;
	public static final int HomeAttentionPage_view_all_content = 0x7f0d00f8;
	public static final int HomeAttentionPage_view_concern_content = 0x7f0d00f9;
	public static final int HomeAttentionPage_view_essay = 0x7f0d00fa;
	public static final int HomeAttentionPage_view_my_all_group = 0x7f0d00fb;
	public static final int HomeAttentionPage_view_post_comments = 0x7f0d00fc;
	public static final int HomeAttentionPage_view_post_item = 0x7f0d00fd;
	public static final int HomeAttentionPage_view_post_picture = 0x7f0d00fe;
	public static final int HomeAttentionPage_view_share = 0x7f0d00ff;
	public static final int HomeFindPage = 0x7f0d0100;
	public static final int HomeFindPage_encyclopedia = 0x7f0d0101;
	public static final int HomeFindPage_enter_group = 0x7f0d0102;
	public static final int HomeFindPage_find = 0x7f0d0103;
	public static final int HomeFindPage_health_diary = 0x7f0d0104;
	/**
	 * hot_content (0x7f0d0105) precedes hot_content_inhistory (0x7f0d0106) as its prefix.
	 */
	public static final int HomeFindPage_hot_content = 0x7f0d0105;
	public static final int HomeFindPage_hot_content_inhistory = 0x7f0d0106;
	public static final int HomeFindPage_laboratory = 0x7f0d0107;
	public static final int HomeFindPage_professional_content = 0x7f0d0108;
	public static final int HomeFindPage_push_group = 0x7f0d0109;
	public static final int HomeFindPage_view_all_group = 0x7f0d010a;
	public static final int HomePushPage = 0x7f0d010b;
	public static final int HomePushPage_click_banner = 0x7f0d010c;
	public static final int HomePushPage_concern_push_group_master = 0x7f0d010d;
	public static final int HomePushPage_push = 0x7f0d010e;
	public static final int HomePushPage_switch_banner = 0x7f0d010f;
	public static final int HomePushPage_switch_sort_content = 0x7f0d0110;
	public static final int HomePushPage_unconcern_push_group_master = 0x7f0d0111;
	public static final int HomePushPage_view_more_group_master = 0x7f0d0112;
	public static final int HomePushPage_view_push_group_master = 0x7f0d0113;
	public static final int HomePushPage_view_push_group_master_picture = 0x7f0d0114;
	/**
	 * IntegralMallPage precedes IntegralPage because, after Integral, M (0x4D) is below P (0x50).
	 * IntegralProductPage follows IntegralPage because Pa sorts before Pr.
	 */
	public static final int IntegralMallPage = 0x7f0d0115;
	public static final int IntegralMallPage_back = 0x7f0d0116;
	public static final int IntegralMallPage_exchange = 0x7f0d0117;
	public static final int IntegralMallPage_main_picture = 0x7f0d0118;
	public static final int IntegralPage = 0x7f0d0119;
	public static final int IntegralPage_back = 0x7f0d011a;
	public static final int IntegralPage_comment = 0x7f0d011b;
	public static final int IntegralPage_creat = 0x7f0d011c;
	public static final int IntegralPage_detail = 0x7f0d011d;
	public static final int IntegralPage_integral_mall = 0x7f0d011e;
	public static final int IntegralPage_integral_ranking = 0x7f0d011f;
	public static final int IntegralPage_like = 0x7f0d0120;
	public static final int IntegralPage_propose = 0x7f0d0121;
	public static final int IntegralPage_receive = 0x7f0d0122;
	public static final int IntegralPage_share = 0x7f0d0123;
	public static final int IntegralProductPage = 0x7f0d0124;
	public static final int IntegralProductPage_back = 0x7f0d0125;
	public static final int IntegralProductPage_exchange = 0x7f0d0126;
	public static final int IntegralProductPage_now_exchange = 0x7f0d0127;
	public static final int IntegralRankingPage = 0x7f0d0128;
	public static final int IntegralRankingPage_back = 0x7f0d0129;
	public static final int IntegralRankingPage_monthly_list = 0x7f0d012a;
	public static final int IntegralRankingPage_weekly_list = 0x7f0d012b;
	/**
	 * Blank final that receives 0x7f0d012c in the static block, between
	 * IntegralRankingPage_weekly_list (0x7f0d012b) and InterestSelectPage_interest_select
	 * (0x7f0d012d). Its two actions use the same words as the GroupSelectPage group but have their
	 * own values.
	 */
	public static final int InterestSelectPage;
	public static final int InterestSelectPage_interest_select = 0x7f0d012d;
	public static final int InterestSelectPage_submit_select = 0x7f0d012e;
	public static final int InviteFriendsPage = 0x7f0d012f;
	public static final int InviteFriendsPage_back = 0x7f0d0130;
	public static final int InviteFriendsPage_invite = 0x7f0d0131;
	public static final int InviteFriendsPage_invite_talent = 0x7f0d0132;
	public static final int InviteFriendsPage_moment = 0x7f0d0133;
	public static final int InviteFriendsPage_my_invite = 0x7f0d0134;
	public static final int InviteFriendsPage_rule_description = 0x7f0d0135;
	public static final int InviteFriendsPage_save_poster = 0x7f0d0136;
	public static final int InviteFriendsPage_we_chat = 0x7f0d0137;
	public static final int KeepPage = 0x7f0d0138;
	public static final int KeepPage_back = 0x7f0d0139;
	public static final int KeepPage_cancel_keep = 0x7f0d013a;
	public static final int KeepPage_comment = 0x7f0d013b;
	public static final int KeepPage_group = 0x7f0d013c;
	public static final int KeepPage_head_portrait = 0x7f0d013d;
	public static final int KeepPage_like = 0x7f0d013e;
	public static final int KeepPage_more = 0x7f0d013f;
	public static final int KeepPage_report = 0x7f0d0140;
	public static final int KeepPage_share = 0x7f0d0141;
	public static final int LimitContentPage = 0x7f0d0142;
	public static final int LimitContentPage_back = 0x7f0d0143;
	public static final int LimitContentPage_modify_setup = 0x7f0d0144;
	public static final int LimitIntegralPage = 0x7f0d0145;
	public static final int LimitIntegralPage_back = 0x7f0d0146;
	public static final int LimitIntegralPage_confirm_modify = 0x7f0d0147;
	public static final int LimitOrderPage = 0x7f0d0148;
	public static final int LimitOrderPage_back = 0x7f0d0149;
	public static final int LimitOrderPage_confirm_modify = 0x7f0d014a;
	/**
	 * Blank final that receives 0x7f0d014b in the static block. Its five actions follow at
	 * 0x7f0d014c to 0x7f0d0150.
	 */
	public static final int LoginPage;
	public static final int LoginPage_login = 0x7f0d014c;
	public static final int LoginPage_protocol_detail = 0x7f0d014d;
	public static final int LoginPage_send_security_code = 0x7f0d014e;
	public static final int LoginPage_voice_security_code = 0x7f0d014f;
	public static final int LoginPage_we_chat_login = 0x7f0d0150;
	/**
	 * Blank final that receives 0x7f0d0151 in the static block. Its four actions repeat
	 * LoginPage's words except we_chat_login and occupy 0x7f0d0152 to 0x7f0d0155. It sorts after
	 * LoginPage because P (0x50) is below W (0x57).
	 */
	public static final int LoginWithPhonePage;
	public static final int LoginWithPhonePage_login = 0x7f0d0152;
	public static final int LoginWithPhonePage_protocol_detail = 0x7f0d0153;
	public static final int LoginWithPhonePage_send_security_code = 0x7f0d0154;
	public static final int LoginWithPhonePage_voice_security_code = 0x7f0d0155;
	public static final int LotteryPage = 0x7f0d0156;
	public static final int LotteryPage_back = 0x7f0d0157;
	public static final int LotteryPage_close = 0x7f0d0158;
	public static final int LotteryPage_exchange = 0x7f0d0159;
	public static final int LotteryPage_integral_product = 0x7f0d015a;
	public static final int LotteryPage_lottery = 0x7f0d015b;
	public static final int LotteryPage_rule = 0x7f0d015c;
	public static final int LotteryPage_win_opportunity = 0x7f0d015d;
	public static final int LotteryPage_win_record = 0x7f0d015e;
	public static final int MallActivityPage = 0x7f0d015f;
	public static final int MallActivityPage_back = 0x7f0d0160;
	public static final int MallActivityPage_main_picture = 0x7f0d0161;
	public static final int MallActivityPage_open_group = 0x7f0d0162;
	public static final int MallActivityPage_rule = 0x7f0d0163;
	public static final int MallActivityPage_share = 0x7f0d0164;
	/**
	 * Twenty-six action entries from 0x7f0d0166 to 0x7f0d017f, one apart. pending_pay,
	 * pending_receive_goods and pending_send_goods follow p < r < s.
	 */
	public static final int MePage = 0x7f0d0165;
	public static final int MePage_address = 0x7f0d0166;
	public static final int MePage_all_order = 0x7f0d0167;
	public static final int MePage_attention = 0x7f0d0168;
	public static final int MePage_content = 0x7f0d0169;
	public static final int MePage_coupon = 0x7f0d016a;
	public static final int MePage_creat = 0x7f0d016b;
	public static final int MePage_fan = 0x7f0d016c;
	public static final int MePage_head_portrait = 0x7f0d016d;
	public static final int MePage_hi = 0x7f0d016e;
	public static final int MePage_home = 0x7f0d016f;
	public static final int MePage_integral = 0x7f0d0170;
	public static final int MePage_invite_friends = 0x7f0d0171;
	public static final int MePage_keep = 0x7f0d0172;
	public static final int MePage_lottery = 0x7f0d0173;
	public static final int MePage_mall = 0x7f0d0174;
	public static final int MePage_my_group = 0x7f0d0175;
	public static final int MePage_pending_pay = 0x7f0d0176;
	public static final int MePage_pending_receive_goods = 0x7f0d0177;
	public static final int MePage_pending_send_goods = 0x7f0d0178;
	public static final int MePage_propose = 0x7f0d0179;
	public static final int MePage_refund = 0x7f0d017a;
	public static final int MePage_scales = 0x7f0d017b;
	public static final int MePage_setting = 0x7f0d017c;
	public static final int MePage_sign_in = 0x7f0d017d;
	public static final int MePage_step_counting = 0x7f0d017e;
	public static final int MePage_v_i_p = 0x7f0d017f;
	public static final int MyGroupPage = 0x7f0d0180;
	public static final int MyGroupPage_cancel_quit_group = 0x7f0d0181;
	public static final int MyGroupPage_confirm_quit_group = 0x7f0d0182;
	public static final int MyGroupPage_creat_group = 0x7f0d0183;
	public static final int MyGroupPage_enter_group = 0x7f0d0184;
	public static final int MyGroupPage_my_cerat_group = 0x7f0d0185;
	public static final int MyGroupPage_my_join_group = 0x7f0d0186;
	public static final int MyGroupPage_quit_group = 0x7f0d0187;
	public static final int MyJoinGroupPage = 0x7f0d0188;
	public static final int MyJoinGroupPage_all = 0x7f0d0189;
	public static final int MyJoinGroupPage_fail = 0x7f0d018a;
	public static final int MyJoinGroupPage_group_details = 0x7f0d018b;
	public static final int MyJoinGroupPage_group_news = 0x7f0d018c;
	public static final int MyJoinGroupPage_in_group = 0x7f0d018d;
	public static final int MyJoinGroupPage_order_details = 0x7f0d018e;
	public static final int MyJoinGroupPage_success = 0x7f0d018f;
	/**
	 * Eleven actions from 0x7f0d0191 to 0x7f0d019b. They share several words with
	 * OrderDetailsPage, such as cancel_order, confirm_receipt and pay, but those are separate
	 * fields.
	 */
	public static final int MyOrderPage = 0x7f0d0190;
	public static final int MyOrderPage_all = 0x7f0d0191;
	public static final int MyOrderPage_back = 0x7f0d0192;
	public static final int MyOrderPage_cancel_order = 0x7f0d0193;
	public static final int MyOrderPage_complete = 0x7f0d0194;
	public static final int MyOrderPage_confirm_receipt = 0x7f0d0195;
	public static final int MyOrderPage_order_details = 0x7f0d0196;
	public static final int MyOrderPage_pay = 0x7f0d0197;
	public static final int MyOrderPage_pending_pay = 0x7f0d0198;
	public static final int MyOrderPage_pending_receive_goods = 0x7f0d0199;
	public static final int MyOrderPage_pending_send_goods = 0x7f0d019a;
	public static final int MyOrderPage_refund = 0x7f0d019b;
	/**
	 * Values are not all consecutive. MyOrderPage_refund is 0x7f0d019b and this entry is
	 * 0x7f0d019d, and no field here holds 0x7f0d019c. Adding one to a value therefore does not
	 * reliably give the next declared field.
	 */
	public static final int OrderDetailsPage = 0x7f0d019d;
	public static final int OrderDetailsPage_back = 0x7f0d019e;
	public static final int OrderDetailsPage_cancel_order = 0x7f0d019f;
	public static final int OrderDetailsPage_confirm_receipt = 0x7f0d01a0;
	public static final int OrderDetailsPage_copy = 0x7f0d01a1;
	public static final int OrderDetailsPage_delete = 0x7f0d01a2;
	public static final int OrderDetailsPage_delete_order = 0x7f0d01a3;
	public static final int OrderDetailsPage_main_picture = 0x7f0d01a4;
	public static final int OrderDetailsPage_pay = 0x7f0d01a5;
	public static final int OrderDetailsPage_request_refund = 0x7f0d01a6;
	/**
	 * Another skip: OrderDetailsPage_request_refund is 0x7f0d01a6 and this entry is 0x7f0d01a8.
	 */
	public static final int PersonalPage = 0x7f0d01a8;
	public static final int PersonalPage_head_portrait = 0x7f0d01a9;
	public static final int PersonalPage_name = 0x7f0d01aa;
	public static final int PersonalPage_personal = 0x7f0d01ab;
	public static final int PersonalPage_phone = 0x7f0d01ac;
	public static final int PersonalPage_picture = 0x7f0d01ad;
	public static final int PersonalPage_sex = 0x7f0d01ae;
	public static final int PersonalPage_we_chat = 0x7f0d01af;
	/**
	 * Belongs to no page group but is placed by spelling between PersonalPage and PostItemPage,
	 * because e < l < o at the second character.
	 */
	public static final int Playback_failed = 0x7f0d01b0;
	public static final int PostItemPage = 0x7f0d01b1;
	public static final int PostItemPage_add_comment = 0x7f0d01b2;
	public static final int PostItemPage_back = 0x7f0d01b3;
	public static final int PostItemPage_cancel_concern_user = 0x7f0d01b4;
	public static final int PostItemPage_cancel_like_comment = 0x7f0d01b5;
	public static final int PostItemPage_concern_user = 0x7f0d01b6;
	public static final int PostItemPage_delet_comment = 0x7f0d01b7;
	public static final int PostItemPage_download_picture = 0x7f0d01b8;
	public static final int PostItemPage_like_comment = 0x7f0d01b9;
	public static final int PostItemPage_user_head_portrait = 0x7f0d01ba;
	public static final int PostItemPage_view_picture = 0x7f0d01bb;
	public static final int PostPicturePage = 0x7f0d01bc;
	public static final int PostPicturePage_back = 0x7f0d01bd;
	public static final int PostPicturePage_click_label = 0x7f0d01be;
	public static final int PostPicturePage_click_product_label = 0x7f0d01bf;
	public static final int PreviewEssayPage = 0x7f0d01c0;
	public static final int PreviewEssayPage_back = 0x7f0d01c1;
	public static final int PreviewEssayPage_creat = 0x7f0d01c2;
	/**
	 * Nineteen actions from 0x7f0d01c4 to 0x7f0d01d6. add precedes add_in as its prefix.
	 */
	public static final int ProductDetailPage = 0x7f0d01c3;
	public static final int ProductDetailPage_add = 0x7f0d01c4;
	public static final int ProductDetailPage_add_in = 0x7f0d01c5;
	public static final int ProductDetailPage_advisory = 0x7f0d01c6;
	public static final int ProductDetailPage_back = 0x7f0d01c7;
	public static final int ProductDetailPage_basic_guarantee = 0x7f0d01c8;
	public static final int ProductDetailPage_buy = 0x7f0d01c9;
	public static final int ProductDetailPage_close = 0x7f0d01ca;
	public static final int ProductDetailPage_confirm = 0x7f0d01cb;
	public static final int ProductDetailPage_join_group = 0x7f0d01cc;
	public static final int ProductDetailPage_minus = 0x7f0d01cd;
	public static final int ProductDetailPage_norm = 0x7f0d01ce;
	public static final int ProductDetailPage_open_group = 0x7f0d01cf;
	public static final int ProductDetailPage_panic_buying = 0x7f0d01d0;
	public static final int ProductDetailPage_purchase_notes = 0x7f0d01d1;
	public static final int ProductDetailPage_push_product = 0x7f0d01d2;
	public static final int ProductDetailPage_rule = 0x7f0d01d3;
	public static final int ProductDetailPage_share = 0x7f0d01d4;
	public static final int ProductDetailPage_shopping_cart = 0x7f0d01d5;
	public static final int ProductDetailPage_top = 0x7f0d01d6;
	public static final int ProposePage = 0x7f0d01d7;
	public static final int ProposePage_back = 0x7f0d01d8;
	public static final int ProposePage_creat = 0x7f0d01d9;
	public static final int QualificationPage = 0x7f0d01da;
	public static final int QualificationPage_back = 0x7f0d01db;
	/**
	 * Skips one number: QualificationPage_back is 0x7f0d01db and RefundPage is 0x7f0d01dd.
	 */
	public static final int RefundPage = 0x7f0d01dd;
	public static final int RefundPage_back = 0x7f0d01de;
	public static final int RefundPage_cancel = 0x7f0d01df;
	/**
	 * Sits between RefundPage and RequestRefundPage because the third letters compare f < p < q.
	 * The lowercase post and page in this name do not affect its position.
	 */
	public static final int Reportpostpage = 0x7f0d01e0;
	public static final int Reportpostpage_back = 0x7f0d01e1;
	public static final int Reportpostpage_report_post = 0x7f0d01e2;
	public static final int RequestRefundPage = 0x7f0d01e3;
	public static final int RequestRefundPage_back = 0x7f0d01e4;
	public static final int RequestRefundPage_confirm = 0x7f0d01e5;
	public static final int RevenueDetailPage = 0x7f0d01e6;
	public static final int RevenueDetailPage_back = 0x7f0d01e7;
	public static final int RulePage = 0x7f0d01e8;
	public static final int RulePage_back = 0x7f0d01e9;
	public static final int SalePage = 0x7f0d01ea;
	public static final int SalePage_buy = 0x7f0d01eb;
	public static final int SalePage_creat = 0x7f0d01ec;
	public static final int SalePage_hi = 0x7f0d01ed;
	public static final int SalePage_home = 0x7f0d01ee;
	public static final int SalePage_mall = 0x7f0d01ef;
	public static final int SalePage_mall_banner = 0x7f0d01f0;
	public static final int SalePage_me = 0x7f0d01f1;
	public static final int SalePage_product_search = 0x7f0d01f2;
	public static final int SalePage_setting_module = 0x7f0d01f3;
	public static final int SalePage_shopping_cart = 0x7f0d01f4;
	public static final int SalePage_specials = 0x7f0d01f5;
	public static final int ScalesPage = 0x7f0d01f6;
	public static final int ScalesPage_back = 0x7f0d01f7;
	public static final int ScalesPage_rank = 0x7f0d01f8;
	/**
	 * SearchLabelForEssayPage precedes SearchLabelPage because, after SearchLabel, F (0x46) is
	 * below P (0x50). The two groups share several action words, each with its own values.
	 */
	public static final int SearchLabelForEssayPage = 0x7f0d01f9;
	public static final int SearchLabelForEssayPage_back = 0x7f0d01fa;
	public static final int SearchLabelForEssayPage_cancel = 0x7f0d01fb;
	public static final int SearchLabelForEssayPage_cancel_search = 0x7f0d01fc;
	public static final int SearchLabelForEssayPage_click_group_label = 0x7f0d01fd;
	public static final int SearchLabelForEssayPage_click_post_label = 0x7f0d01fe;
	public static final int SearchLabelForEssayPage_click_product_label = 0x7f0d01ff;
	public static final int SearchLabelForEssayPage_confirm = 0x7f0d0200;
	public static final int SearchLabelForEssayPage_croup_tab = 0x7f0d0201;
	public static final int SearchLabelForEssayPage_delet = 0x7f0d0202;
	public static final int SearchLabelForEssayPage_post_tab = 0x7f0d0203;
	public static final int SearchLabelForEssayPage_product_tab = 0x7f0d0204;
	public static final int SearchLabelPage = 0x7f0d0205;
	public static final int SearchLabelPage_Confirm = 0x7f0d0206;
	public static final int SearchLabelPage_back = 0x7f0d0207;
	public static final int SearchLabelPage_cancel = 0x7f0d0208;
	public static final int SearchLabelPage_cancel_search = 0x7f0d0209;
	public static final int SearchLabelPage_click_product_label = 0x7f0d020a;
	public static final int SearchLabelPage_delet = 0x7f0d020b;
	public static final int SettingModulePage = 0x7f0d020c;
	public static final int SettingModulePage_commodity = 0x7f0d020d;
	public static final int SettingModulePage_create = 0x7f0d020e;
	public static final int SettingModulePage_hi = 0x7f0d020f;
	public static final int SettingModulePage_home = 0x7f0d0210;
	public static final int SettingModulePage_mall = 0x7f0d0211;
	public static final int SettingModulePage_mall_banner = 0x7f0d0212;
	public static final int SettingModulePage_me = 0x7f0d0213;
	public static final int SettingModulePage_shopping_cart = 0x7f0d0214;
	/**
	 * SettingModulePage comes first because M is below P. This group's nine actions hold
	 * 0x7f0d0216 to 0x7f0d021e.
	 */
	public static final int SettingPage = 0x7f0d0215;
	public static final int SettingPage_about_us = 0x7f0d0216;
	public static final int SettingPage_back = 0x7f0d0217;
	public static final int SettingPage_clear = 0x7f0d0218;
	public static final int SettingPage_privacy = 0x7f0d0219;
	public static final int SettingPage_qualification = 0x7f0d021a;
	public static final int SettingPage_quit = 0x7f0d021b;
	public static final int SettingPage_score = 0x7f0d021c;
	public static final int SettingPage_version = 0x7f0d021d;
	public static final int SettingPage_we_chat_allow = 0x7f0d021e;
	public static final int SharePage = 0x7f0d021f;
	public static final int SharePage_cancel = 0x7f0d0220;
	public static final int SharePage_close = 0x7f0d0221;
	public static final int SharePage_hi = 0x7f0d0222;
	public static final int SharePage_link = 0x7f0d0223;
	public static final int SharePage_moment = 0x7f0d0224;
	public static final int SharePage_poster = 0x7f0d0225;
	public static final int SharePage_q_q = 0x7f0d0226;
	public static final int SharePage_we_chat = 0x7f0d0227;
	public static final int SharePage_weibo = 0x7f0d0228;
	/**
	 * ShareToHiPage follows the SharePage group because, after Share, T (0x54) is above P (0x50).
	 */
	public static final int ShareToHiPage = 0x7f0d0229;
	public static final int ShareToHiPage_back = 0x7f0d022a;
	public static final int ShoppingCartPage = 0x7f0d022b;
	public static final int ShoppingCartPage_add = 0x7f0d022c;
	public static final int ShoppingCartPage_back = 0x7f0d022d;
	public static final int ShoppingCartPage_commodity = 0x7f0d022e;
	public static final int ShoppingCartPage_minus = 0x7f0d022f;
	public static final int ShoppingCartPage_pay = 0x7f0d0230;
	public static final int ShoppingCartPage_push_product = 0x7f0d0231;
	public static final int ShoppingCartPage_select = 0x7f0d0232;
	public static final int ShoppingCartPage_select_all = 0x7f0d0233;
	public static final int SignInPage = 0x7f0d0234;
	public static final int SignInPage_back = 0x7f0d0235;
	public static final int SignInPage_lottery = 0x7f0d0236;
	public static final int SignInPage_lottery_record = 0x7f0d0237;
	public static final int SignInPage_my_integral = 0x7f0d0238;
	public static final int SignInPage_sign_in = 0x7f0d0239;
	public static final int SuccessPage = 0x7f0d023a;
	public static final int SuccessPage_look_order = 0x7f0d023b;
	public static final int SuccessPage_main_picture = 0x7f0d023c;
	/**
	 * Skips from SuccessPage_main_picture at 0x7f0d023c to 0x7f0d0243, so the numbers between
	 * belong to no field here.
	 */
	public static final int UserHomePage = 0x7f0d0243;
	public static final int UserHomePage_cancel_concern_user = 0x7f0d0244;
	public static final int UserHomePage_concern_user = 0x7f0d0245;
	public static final int UserHomePage_ta_creat_tab = 0x7f0d0246;
	public static final int UserHomePage_ta_group_tab = 0x7f0d0247;
	public static final int UserHomePage_view_head_portrait = 0x7f0d0248;
	public static final int VipPage = 0x7f0d0259;
	public static final int VipPage_back = 0x7f0d025a;
	/**
	 * WinOpportunityPage precedes WinPage because O (0x4F) is below P (0x50).
	 */
	public static final int WinOpportunityPage = 0x7f0d025b;
	public static final int WinOpportunityPage_back = 0x7f0d025c;
	public static final int WinOpportunityPage_sign_in = 0x7f0d025d;
	public static final int WinPage = 0x7f0d025e;
	public static final int WinPage_back = 0x7f0d025f;
	/**
	 * First of the lowercase names. Underscore (0x5F) lies between uppercase and lowercase
	 * letters, so a_peach follows all Page names and precedes abc_, because _ is below b.
	 */
	public static final int a_peach = 0x7f0d0261;
	/**
	 * Twenty-nine consecutive abc_ entries from 0x7f0d0262 to 0x7f0d027e.
	 * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
	 * because _ is below c.
	 */
	public static final int abc_action_bar_home_description = 0x7f0d0262;
	public static final int abc_action_bar_up_description = 0x7f0d0263;
	public static final int abc_action_menu_overflow_description = 0x7f0d0264;
	public static final int abc_action_mode_done = 0x7f0d0265;
	public static final int abc_activity_chooser_view_see_all = 0x7f0d0266;
	public static final int abc_activitychooserview_choose_application = 0x7f0d0267;
	public static final int abc_capital_off = 0x7f0d0268;
	public static final int abc_capital_on = 0x7f0d0269;
	public static final int abc_font_family_body_1_material = 0x7f0d026a;
	public static final int abc_font_family_body_2_material = 0x7f0d026b;
	public static final int abc_font_family_button_material = 0x7f0d026c;
	public static final int abc_font_family_caption_material = 0x7f0d026d;
	public static final int abc_font_family_display_1_material = 0x7f0d026e;
	public static final int abc_font_family_display_2_material = 0x7f0d026f;
	public static final int abc_font_family_display_3_material = 0x7f0d0270;
	public static final int abc_font_family_display_4_material = 0x7f0d0271;
	public static final int abc_font_family_headline_material = 0x7f0d0272;
	public static final int abc_font_family_menu_material = 0x7f0d0273;
	public static final int abc_font_family_subhead_material = 0x7f0d0274;
	public static final int abc_font_family_title_material = 0x7f0d0275;
	public static final int abc_search_hint = 0x7f0d0276;
	public static final int abc_searchview_description_clear = 0x7f0d0277;
	public static final int abc_searchview_description_query = 0x7f0d0278;
	public static final int abc_searchview_description_search = 0x7f0d0279;
	public static final int abc_searchview_description_submit = 0x7f0d027a;
	public static final int abc_searchview_description_voice = 0x7f0d027b;
	public static final int abc_shareactionprovider_share_with = 0x7f0d027c;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0d027d;
	public static final int abc_toolbar_collapse_description = 0x7f0d027e;
	/**
	 * aboutus follows the abc_ block because c is below o. After it, skips become frequent: the
	 * next value is 0x7f0d0282.
	 */
	public static final int aboutus = 0x7f0d027f;
	public static final int activity_button_refresh = 0x7f0d0282;
	public static final int activity_connect_err = 0x7f0d0283;
	public static final int activity_get_err = 0x7f0d0284;
	public static final int add_successful = 0x7f0d0287;
	public static final int address_remind = 0x7f0d0288;
	public static final int again_according_exit = 0x7f0d0289;
	public static final int again_input_password = 0x7f0d028a;
	public static final int amount_beyond = 0x7f0d028e;
	public static final int app_hui_name = 0x7f0d028f;
	public static final int app_name = 0x7f0d0290;
	public static final int app_test_name = 0x7f0d0291;
	public static final int app_yu_name = 0x7f0d0292;
	public static final int appbar_scrolling_view_behavior = 0x7f0d0293;
	public static final int apply_success = 0x7f0d0294;
	public static final int assigned_customer_service_please_wait = 0x7f0d0295;
	public static final int authorization_failure = 0x7f0d0296;
	public static final int bad_network = 0x7f0d0297;
	public static final int being_generated_images = 0x7f0d0298;
	public static final int binding_mobile_phone_number_be_able_login = 0x7f0d029a;
	public static final int binding_pay = 0x7f0d029b;
	public static final int binding_success = 0x7f0d029c;
	public static final int binding_wx_success = 0x7f0d029d;
	public static final int ble_devices_not_support = 0x7f0d02a0;
	public static final int bottom_sheet_behavior = 0x7f0d02a1;
	public static final int buy_now = 0x7f0d02a6;
	public static final int call_prompt = 0x7f0d02a7;
	public static final int can_insufficient = 0x7f0d02a8;
	public static final int can_shelves = 0x7f0d02a9;
	public static final int can_shelves_insufficient = 0x7f0d02aa;
	public static final int cancel = 0x7f0d02ab;
	public static final int cancel_application_successful = 0x7f0d02ac;
	public static final int cancel_collection_success = 0x7f0d02ad;
	public static final int cancel_success = 0x7f0d02ae;
	public static final int change_password_successfully = 0x7f0d02af;
	public static final int character_counter_pattern = 0x7f0d02b0;
	public static final int checking_update_tip = 0x7f0d02b2;
	public static final int click_to_restart = 0x7f0d02b3;
	public static final int collage_grop_gone = 0x7f0d02b5;
	public static final int collection_success = 0x7f0d02b6;
	public static final int comment_success = 0x7f0d02b7;
	public static final int confirm_submite_apply = 0x7f0d02b8;
	public static final int connect_error = 0x7f0d02b9;
	public static final int connect_timeout = 0x7f0d02ba;
	public static final int copy_success = 0x7f0d02be;
	public static final int current_the_latest_version = 0x7f0d02c0;
	public static final int data_generation_has_failed = 0x7f0d02c1;
	public static final int default_address = 0x7f0d02c2;
	public static final int delete_eye_of_god_apk = 0x7f0d02c4;
	public static final int delete_failues = 0x7f0d02c5;
	public static final int delete_success = 0x7f0d02c6;
	public static final int download_complete_updating = 0x7f0d02d2;
	public static final int download_completed = 0x7f0d02d3;
	public static final int download_failues = 0x7f0d02d4;
	public static final int download_success = 0x7f0d02d5;
	public static final int downloading_tip = 0x7f0d02d8;
	public static final int enter_nickname_between_characters = 0x7f0d02d9;
	public static final int failed_get_water = 0x7f0d02dc;
	public static final int failed_upload = 0x7f0d02dd;
	public static final int failed_upload_the_data = 0x7f0d02de;
	public static final int failues_please_check_net = 0x7f0d02df;
	public static final int feedback_failues_wait = 0x7f0d02e0;
	public static final int feedback_success = 0x7f0d02e1;
	public static final int fgh_mask_bottom = 0x7f0d02e2;
	public static final int fgh_mask_top_pull = 0x7f0d02e3;
	public static final int fgh_mask_top_release = 0x7f0d02e4;
	public static final int fgh_text_game_over = 0x7f0d02e5;
	public static final int fgh_text_loading = 0x7f0d02e6;
	public static final int fgh_text_loading_failed = 0x7f0d02e7;
	public static final int fgh_text_loading_finish = 0x7f0d02e8;
	public static final int focus_success = 0x7f0d02ea;
	public static final int for_cancellation = 0x7f0d02eb;
	public static final int fragmentdiary_push_text = 0x7f0d02ed;
	public static final int generate_data_failed = 0x7f0d02ee;
	public static final int get_the_success = 0x7f0d02ef;
	public static final int gravity_center = 0x7f0d02f0;
	public static final int gravity_left = 0x7f0d02f1;
	public static final int gravity_right = 0x7f0d02f2;
	/**
	 * Eleven health_ entries from 0x7f0d0300 to 0x7f0d030a, ordered by spelling rather than by any
	 * scale implied by the words.
	 */
	public static final int health_high = 0x7f0d0300;
	public static final int health_high_side = 0x7f0d0301;
	public static final int health_low_side = 0x7f0d0302;
	public static final int health_normal = 0x7f0d0303;
	public static final int health_obesity = 0x7f0d0304;
	public static final int health_serious_high = 0x7f0d0305;
	public static final int health_serious_thin = 0x7f0d0306;
	public static final int health_severe_low = 0x7f0d0307;
	public static final int health_standard = 0x7f0d0308;
	public static final int health_sufficient = 0x7f0d0309;
	public static final int health_up_to_standard = 0x7f0d030a;
	public static final int help1 = 0x7f0d030c;
	public static final int help2 = 0x7f0d030d;
	public static final int hint_notedetails = 0x7f0d030e;
	/**
	 * Twenty-four hms_ entries run unbroken from 0x7f0d030f to 0x7f0d0326.
	 */
	public static final int hms_abort = 0x7f0d030f;
	public static final int hms_abort_message = 0x7f0d0310;
	public static final int hms_bindfaildlg_message = 0x7f0d0311;
	public static final int hms_bindfaildlg_title = 0x7f0d0312;
	public static final int hms_cancel = 0x7f0d0313;
	public static final int hms_check_failure = 0x7f0d0314;
	public static final int hms_check_no_update = 0x7f0d0315;
	public static final int hms_checking = 0x7f0d0316;
	public static final int hms_confirm = 0x7f0d0317;
	public static final int hms_download_failure = 0x7f0d0318;
	public static final int hms_download_no_space = 0x7f0d0319;
	public static final int hms_download_retry = 0x7f0d031a;
	public static final int hms_downloading = 0x7f0d031b;
	public static final int hms_downloading_loading = 0x7f0d031c;
	public static final int hms_downloading_new = 0x7f0d031d;
	public static final int hms_gamebox_name = 0x7f0d031e;
	public static final int hms_install = 0x7f0d031f;
	public static final int hms_install_message = 0x7f0d0320;
	public static final int hms_push_channel = 0x7f0d0321;
	public static final int hms_retry = 0x7f0d0322;
	public static final int hms_update = 0x7f0d0323;
	public static final int hms_update_message = 0x7f0d0324;
	public static final int hms_update_message_new = 0x7f0d0325;
	public static final int hms_update_title = 0x7f0d0326;
	public static final int input_content_no_null = 0x7f0d032c;
	public static final int insufficient_inventory = 0x7f0d032d;
	public static final int invite_code_copy_success = 0x7f0d032e;
	public static final int invite_fans = 0x7f0d032f;
	public static final int lack_balance = 0x7f0d0331;
	public static final int lanmu_live = 0x7f0d0332;
	public static final int load_end = 0x7f0d0339;
	public static final int load_failed = 0x7f0d033a;
	public static final int loading = 0x7f0d033b;
	public static final int login_failure = 0x7f0d033c;
	public static final int login_failure_agine_login = 0x7f0d033d;
	public static final int login_splash_bind = 0x7f0d033e;
	public static final int login_splash_hint1 = 0x7f0d033f;
	public static final int material_already_success = 0x7f0d0340;
	public static final int modify_failues_retry = 0x7f0d0353;
	public static final int modify_success = 0x7f0d035a;
	public static final int network_not_available = 0x7f0d035d;
	public static final int no_amount_can_withdrawal = 0x7f0d035f;
	public static final int no_amount_withdrawal = 0x7f0d0360;
	public static final int no_available_balance = 0x7f0d0361;
	public static final int no_coupon = 0x7f0d0362;
	public static final int no_custom_solutions = 0x7f0d0363;
	public static final int no_frequent_operation = 0x7f0d0364;
	public static final int no_input_expression = 0x7f0d0365;
	public static final int no_more_diary = 0x7f0d0366;
	public static final int no_more_review_history = 0x7f0d0367;
	public static final int no_net = 0x7f0d0368;
	public static final int no_please_said = 0x7f0d0369;
	/**
	 * Blank final that receives 0x7f0d036a in the static block, just before no_review_history at
	 * 0x7f0d036b.
	 */
	public static final int no_qq_installed;
	public static final int no_review_history = 0x7f0d036b;
	public static final int no_specification = 0x7f0d036c;
	public static final int no_url = 0x7f0d036d;
	public static final int no_wechat_installed;
	public static final int no_wibo_installed;
	/**
	 * Initialised inline, between two blank finals. no_wibo_installed gets 0x7f0d036f and
	 * not_installed gets 0x7f0d0371 in the static block, around this 0x7f0d0370. no_ sorts before
	 * not because _ is below t.
	 */
	public static final int not_available = 0x7f0d0370;
	public static final int not_installed;
	public static final int only_commodities_exchange = 0x7f0d0372;
	public static final int order_num_copy_success = 0x7f0d0373;
	public static final int other_login_please_agine_login = 0x7f0d0374;
	public static final int packid_copy_success = 0x7f0d0375;
	public static final int parse_error = 0x7f0d0376;
	public static final int password_successfully = 0x7f0d0377;
	public static final int password_toggle_content_description = 0x7f0d0378;
	public static final int path_password_eye = 0x7f0d0379;
	public static final int path_password_eye_mask_strike_through = 0x7f0d037a;
	public static final int path_password_eye_mask_visible = 0x7f0d037b;
	public static final int path_password_strike_through = 0x7f0d037c;
	public static final int pay_for_failure = 0x7f0d037d;
	public static final int pay_for_success = 0x7f0d037e;
	public static final int phone_format_err = 0x7f0d037f;
	public static final int pic_already_save = 0x7f0d0382;
	public static final int picker_done_with_count = 0x7f0d0383;
	public static final int picker_over_max_count_tips = 0x7f0d0384;
	public static final int please_courier_number = 0x7f0d038d;
	public static final int please_enter_the_age = 0x7f0d038e;
	public static final int please_enter_the_height = 0x7f0d038f;
	public static final int please_feekback_type = 0x7f0d0390;
	public static final int please_fill_content = 0x7f0d0391;
	public static final int please_get_code = 0x7f0d0392;
	public static final int please_input_address = 0x7f0d0393;
	public static final int please_input_amount = 0x7f0d0394;
	public static final int please_input_code;
	public static final int please_input_correct_phone;
	public static final int please_input_correct_wx = 0x7f0d0397;
	public static final int please_input_detailed_address = 0x7f0d0398;
	public static final int please_input_individuality_signature = 0x7f0d0399;
	public static final int please_input_invite_code = 0x7f0d039a;
	public static final int please_input_nickname = 0x7f0d039b;
	public static final int please_input_opinion = 0x7f0d039c;
	public static final int please_input_person = 0x7f0d039d;
	public static final int please_input_person_phone = 0x7f0d039e;
	/**
	 * Blank final set to 0x7f0d039f in the static block, following please_input_person_phone at
	 * 0x7f0d039e.
	 */
	public static final int please_input_phone;
	public static final int please_input_refunt_type = 0x7f0d03a0;
	public static final int please_input_seach_content = 0x7f0d03a1;
	public static final int please_read_agreement = 0x7f0d03a2;
	public static final int please_select_courier_company = 0x7f0d03a3;
	public static final int please_select_images_published = 0x7f0d03a4;
	public static final int please_select_picture = 0x7f0d03a5;
	public static final int please_select_size = 0x7f0d03a6;
	public static final int please_select_your_attention = 0x7f0d03a7;
	public static final int please_selecte_feedback_type = 0x7f0d03a8;
	public static final int please_selected_address = 0x7f0d03a9;
	public static final int please_selected_refund_goods = 0x7f0d03aa;
	public static final int please_selected_refund_way = 0x7f0d03ab;
	public static final int please_test_the_current_network_status = 0x7f0d03ac;
	public static final int please_to_get_peach = 0x7f0d03ad;
	public static final int point_great_success = 0x7f0d03ae;
	public static final int poor_network = 0x7f0d03af;
	public static final int progress_downloading = 0x7f0d03b9;
	public static final int prompt1 = 0x7f0d03ba;
	public static final int prompt2 = 0x7f0d03bb;
	public static final int publish_failed = 0x7f0d03bc;
	public static final int publish_success = 0x7f0d03bd;
	public static final int publish_success_wait_verify = 0x7f0d03be;
	public static final int refund_applyexpress = 0x7f0d03c2;
	public static final int refund_applyexpress_hint2 = 0x7f0d03c3;
	public static final int refund_applying_hint = 0x7f0d03c4;
	public static final int refund_applying_hint1 = 0x7f0d03c5;
	public static final int refund_applying_hint2 = 0x7f0d03c6;
	public static final int refund_applysuccess_hint = 0x7f0d03c7;
	public static final int refund_success_hint = 0x7f0d03c8;
	public static final int remove_focus_success = 0x7f0d03cb;
	public static final int replay = 0x7f0d03ce;
	public static final int reply_success = 0x7f0d03cf;
	public static final int report_advice = 0x7f0d03d0;
	public static final int report_content = 0x7f0d03d1;
	public static final int report_failes = 0x7f0d03d2;
	public static final int report_other = 0x7f0d03d3;
	public static final int report_success = 0x7f0d03d4;
	public static final int request_failues_please_wait = 0x7f0d03d5;
	public static final int request_failure_retry = 0x7f0d03d6;
	public static final int response_return_error = 0x7f0d03d7;
	public static final int rule_1 = 0x7f0d03d8;
	public static final int rule_2 = 0x7f0d03d9;
	public static final int rule_3 = 0x7f0d03da;
	public static final int rule_4 = 0x7f0d03db;
	public static final int rule_password = 0x7f0d03dc;
	public static final int save_pic_success = 0x7f0d03de;
	public static final int save_success = 0x7f0d03df;
	public static final int scanner_action_cancel = 0x7f0d03e0;
	public static final int scanner_action_scan = 0x7f0d03e1;
	public static final int scanner_title = 0x7f0d03e2;
	public static final int search_goods_like_recommend = 0x7f0d03e3;
	public static final int search_menu_title = 0x7f0d03e4;
	public static final int selecte_success = 0x7f0d03ec;
	public static final int set_the_default_address_successfully = 0x7f0d03f0;
	public static final int share_cancel = 0x7f0d03f2;
	public static final int share_failure = 0x7f0d03f3;
	public static final int share_know = 0x7f0d03f4;
	public static final int share_note = 0x7f0d03f5;
	public static final int share_success = 0x7f0d03f6;
	public static final int shoot_failure = 0x7f0d03f7;
	/**
	 * The six signin_rules_ entries are ordered by the spelling of the number word, not its
	 * meaning: five at 0x7f0d03f9 comes first and one is at 0x7f0d03fb.
	 */
	public static final int signin_rules_five = 0x7f0d03f9;
	public static final int signin_rules_four = 0x7f0d03fa;
	public static final int signin_rules_one = 0x7f0d03fb;
	public static final int signin_rules_six = 0x7f0d03fc;
	public static final int signin_rules_three = 0x7f0d03fd;
	public static final int signin_rules_two = 0x7f0d03fe;
	/**
	 * Seventeen srl_ entries from 0x7f0d03ff to 0x7f0d040f. All footer entries precede the header
	 * entries because f is below h.
	 */
	public static final int srl_component_falsify = 0x7f0d03ff;
	public static final int srl_content_empty = 0x7f0d0400;
	public static final int srl_footer_failed = 0x7f0d0401;
	public static final int srl_footer_finish = 0x7f0d0402;
	public static final int srl_footer_loading = 0x7f0d0403;
	public static final int srl_footer_nothing = 0x7f0d0404;
	public static final int srl_footer_pulling = 0x7f0d0405;
	public static final int srl_footer_refreshing = 0x7f0d0406;
	public static final int srl_footer_release = 0x7f0d0407;
	public static final int srl_header_failed = 0x7f0d0408;
	public static final int srl_header_finish = 0x7f0d0409;
	public static final int srl_header_loading = 0x7f0d040a;
	public static final int srl_header_pulling = 0x7f0d040b;
	public static final int srl_header_refreshing = 0x7f0d040c;
	public static final int srl_header_release = 0x7f0d040d;
	public static final int srl_header_secondary = 0x7f0d040e;
	public static final int srl_header_update = 0x7f0d040f;
	public static final int start_download = 0x7f0d0410;
	public static final int status_bar_notification_info_overflow = 0x7f0d0411;
	public static final int string_camera = 0x7f0d0412;
	public static final int string_count = 0x7f0d0413;
	public static final int submitted_successfully = 0x7f0d0414;
	public static final int temporarily_no_number = 0x7f0d0417;
	public static final int text_space_4 = 0x7f0d0418;
	public static final int the_commodity_has_been_pulled_from_the_shelves = 0x7f0d0419;
	public static final int the_inventory_shortage = 0x7f0d041a;
	public static final int the_number_beyond_scope = 0x7f0d041b;
	public static final int the_video_can_play_well = 0x7f0d041c;
	public static final int there_no_more_data = 0x7f0d041d;
	public static final int tip_force_offline = 0x7f0d041e;
	public static final int tips_not_wifi = 0x7f0d041f;
	public static final int tips_not_wifi_cancel = 0x7f0d0420;
	public static final int tips_not_wifi_confirm = 0x7f0d0421;
	public static final int title = 0x7f0d0422;
	public static final int title_activity_invited = 0x7f0d0423;
	public static final int title_activity_login_splash = 0x7f0d0424;
	public static final int title_activity_refund_details = 0x7f0d0425;
	public static final int to_expand_hint = 0x7f0d0427;
	public static final int to_shrink_hint = 0x7f0d0428;
	public static final int toast_bindcheck = 0x7f0d0429;
	public static final int toast_bindsuccess = 0x7f0d042a;
	public static final int today_not_greater_than = 0x7f0d042b;
	public static final int two_password_please_enter_again = 0x7f0d0430;
	public static final int umeng_socialize_sharetodouban = 0x7f0d0431;
	public static final int umeng_socialize_sharetolinkin = 0x7f0d0432;
	public static final int umeng_socialize_sharetorenren = 0x7f0d0433;
	public static final int umeng_socialize_sharetosina = 0x7f0d0434;
	public static final int umeng_socialize_sharetotencent = 0x7f0d0435;
	public static final int umeng_socialize_sharetotwitter = 0x7f0d0436;
	public static final int unknown_error = 0x7f0d0438;
	public static final int update_failues_retry = 0x7f0d0439;
	public static final int update_success = 0x7f0d043a;
	public static final int upload_failed = 0x7f0d043b;
	/**
	 * Twenty-three upsdk_ entries from 0x7f0d043c to 0x7f0d0452. They come after upload_failed
	 * because l is below s.
	 */
	public static final int upsdk_app_dl_installing = 0x7f0d043c;
	public static final int upsdk_app_download_info_new = 0x7f0d043d;
	public static final int upsdk_app_size = 0x7f0d043e;
	public static final int upsdk_app_version = 0x7f0d043f;
	public static final int upsdk_cancel = 0x7f0d0440;
	public static final int upsdk_checking_update_prompt = 0x7f0d0441;
	public static final int upsdk_choice_update = 0x7f0d0442;
	public static final int upsdk_connect_server_fail_prompt_toast = 0x7f0d0443;
	public static final int upsdk_detail = 0x7f0d0444;
	public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0d0445;
	public static final int upsdk_install = 0x7f0d0446;
	public static final int upsdk_no_available_network_prompt_toast = 0x7f0d0447;
	public static final int upsdk_ota_app_name = 0x7f0d0448;
	public static final int upsdk_ota_cancel = 0x7f0d0449;
	public static final int upsdk_ota_force_cancel_new = 0x7f0d044a;
	public static final int upsdk_ota_notify_updatebtn = 0x7f0d044b;
	public static final int upsdk_ota_title = 0x7f0d044c;
	public static final int upsdk_storage_utils = 0x7f0d044d;
	public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0d044e;
	public static final int upsdk_third_app_dl_install_failed = 0x7f0d044f;
	public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0d0450;
	public static final int upsdk_update_check_no_new_version = 0x7f0d0451;
	public static final int upsdk_updating = 0x7f0d0452;
	public static final int validation_fails = 0x7f0d0454;
	public static final int video_already_save = 0x7f0d0457;
	public static final int video_loading_faild = 0x7f0d0459;
	public static final int view_picture_page = 0x7f0d045b;
	public static final int withdrawal_success = 0x7f0d045c;
	public static final int you_are_currently_watching_this_video = 0x7f0d045d;
	public static final int you_can_cancel_attention_you_yo = 0x7f0d045e;
	public static final int you_cancel_little_praise = 0x7f0d045f;
	public static final int you_have_admire_the = 0x7f0d0460;
	public static final int you_still_don_t_say_oh = 0x7f0d0461;
	/**
	 * Last and highest value in the class, 0x7f0d0462. A value above it belongs to no field
	 * declared here.
	 */
	public static final int your_current_application_not_installed = 0x7f0d0462;

	static {
		// Runs once, when the class is first initialised. Each of the eleven blank finals above
		// must be assigned exactly once here, or compilation fails. Because they get their values
		// here and not from constant initialisers, they are not compile-time constants. Other
		// classes read them at run time, which triggers this block, and they cannot be used as
		// case labels or annotation values. The inline-initialised fields, by contrast, are
		// constants copied into referring classes at compile time.
		GroupSelectPage = 0x7f0d00c9;
		InterestSelectPage = 0x7f0d012c;
		LoginPage = 0x7f0d014b;
		LoginWithPhonePage = 0x7f0d0151;
		// no_qq_installed, no_wechat_installed and no_wibo_installed take 0x7f0d036a, 0x7f0d036e
		// and 0x7f0d036f. The inline fields from no_review_history to no_url fill 0x7f0d036b to
		// 0x7f0d036d between them.
		no_qq_installed = 0x7f0d036a;
		no_wechat_installed = 0x7f0d036e;
		no_wibo_installed = 0x7f0d036f;
		not_installed = 0x7f0d0371;
		// please_input_code and please_input_correct_phone get the adjacent values 0x7f0d0395 and
		// 0x7f0d0396, matching their adjacent declarations.
		please_input_code = 0x7f0d0395;
		please_input_correct_phone = 0x7f0d0396;
		please_input_phone = 0x7f0d039f;
	}

	/**
	 * Private and empty, so no instance of this constant holder can be created from outside the
	 * class. There is no instance state to set up.
	 */
	private R$string() {
	}
}
