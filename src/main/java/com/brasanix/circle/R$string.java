/*
 * Declares a flat table of named int constants, grouped first under page names that begin with a
 * capital letter and then under lower-case message names. The class is final and its only
 * constructor is private, so the table is used through static fields such as
 * R$string.AboutUsPage_back, never through an instance. Each field is a compile-time constant, so
 * any class that names one gets the number copied into its own bytecode when compiled, instead of
 * reading it here at run time. Names run in character-code order, capitals before lower case and
 * underscore before letters, and values rise strictly with them, so no two fields share a value.
 */
package com.brasanix.circle;

/** 字符串资源 */
public final class R$string {

    /**
     * Private and empty, so no instance can be made outside this class, and final on the class
     * rules out subclassing. Every member is static, so an instance would hold no state anyway.
     * The static fields are the whole interface.
     */
    private R$string() {
    }

    /** 【AboutUsPage】 */
    public static final int AboutUsPage = 2131558400;
    /**
     * Each page block below follows one pattern. The bare page name takes the lowest value in the
     * block. The keys made of that name, an underscore and a suffix follow in name order, one
     * apart. Here AboutUsPage is 2131558400 and AboutUsPage_back is 2131558401, the two lowest
     * values in the table. Because these are constant variables, code compiled against an older
     * value keeps the old number until it is recompiled, so changing a value here has no effect on
     * classes that are not rebuilt.
     */
    public static final int AboutUsPage_back = 2131558401;
    /** 【AddAddressPage】 */
    public static final int AddAddressPage = 2131558402;
    /**
     * The AddAddressPage block takes 2131558402 through 2131558405 and starts exactly one above
     * AboutUsPage_back. From 2131558400 to 2131558811, every value is used by exactly one key, 412
     * keys in all. A new key placed inside this run therefore needs a value no other field holds,
     * or the values stop rising in name order.
     */
    public static final int AddAddressPage_back = 2131558403;
    public static final int AddAddressPage_default = 2131558404;
    public static final int AddAddressPage_save = 2131558405;
    /** 【AddLabelPage】 */
    public static final int AddLabelPage = 2131558406;
    /**
     * Capital C (code 67) sorts before lower-case b (code 98), so AddLabelPage_Confirm
     * (2131558407) comes ahead of AddLabelPage_back (2131558408). The same rule later puts
     * SearchLabelPage_Confirm (2131558918) ahead of SearchLabelPage_back (2131558919). The block
     * spans 2131558406 to 2131558412, seven keys.
     */
    public static final int AddLabelPage_Confirm = 2131558407;
    public static final int AddLabelPage_back = 2131558408;
    public static final int AddLabelPage_cancel = 2131558409;
    public static final int AddLabelPage_click_product_label = 2131558410;
    public static final int AddLabelPage_delete_label = 2131558411;
    public static final int AddLabelPage_save = 2131558412;
    /** 【AddressPage】 */
    public static final int AddressPage = 2131558413;
    /**
     * AddressPage comes after AddAddressPage and AddLabelPage because the fourth characters
     * compare as A, then L, then lower-case r. Capital letters sort below lower-case ones, so the
     * word length of the page names does not matter. The block runs from 2131558413 to 2131558420.
     */
    public static final int AddressPage_add_address = 2131558414;
    /**
     * One suffix under different pages gets different numbers. AddressPage_back is 2131558415,
     * AdministratorListPage_back is 2131558422 and AboutUsPage_back is 2131558401. Code that
     * compares a value must use the constant for the page it means, because the suffix alone does
     * not identify a value.
     */
    public static final int AddressPage_back = 2131558415;
    public static final int AddressPage_cancel = 2131558416;
    public static final int AddressPage_delete = 2131558417;
    public static final int AddressPage_delete_address = 2131558418;
    public static final int AddressPage_edit_address = 2131558419;
    public static final int AddressPage_select_address = 2131558420;
    /** 【AdministratorListPage】 */
    public static final int AdministratorListPage = 2131558421;
    public static final int AdministratorListPage_back = 2131558422;
    /** 【AdvisorPage】 */
    public static final int AdvisorPage = 2131558423;
    /**
     * AdvisorPage comes before AdvisoryPage because after the shared prefix "Advisor" the capital
     * P (80) is below the lower-case y (121). Its block holds six keys, from 2131558423 to
     * 2131558428.
     */
    public static final int AdvisorPage_add_friends = 2131558424;
    public static final int AdvisorPage_back = 2131558425;
    public static final int AdvisorPage_contact = 2131558426;
    public static final int AdvisorPage_no_contact = 2131558427;
    public static final int AdvisorPage_problem = 2131558428;
    /** 【AdvisoryPage】 */
    public static final int AdvisoryPage = 2131558429;
    /**
     * AdvisoryPage holds fifteen keys, from 2131558429 to 2131558443. Its suffixes are in plain
     * alphabetical order, back through we_chat, because they are all lower case and share the same
     * prefix.
     */
    public static final int AdvisoryPage_back = 2131558430;
    public static final int AdvisoryPage_close = 2131558431;
    public static final int AdvisoryPage_enter = 2131558432;
    public static final int AdvisoryPage_expression = 2131558433;
    public static final int AdvisoryPage_link = 2131558434;
    public static final int AdvisoryPage_more = 2131558435;
    public static final int AdvisoryPage_no_remind = 2131558436;
    public static final int AdvisoryPage_open_group = 2131558437;
    public static final int AdvisoryPage_photo = 2131558438;
    public static final int AdvisoryPage_picture = 2131558439;
    public static final int AdvisoryPage_send = 2131558440;
    public static final int AdvisoryPage_share = 2131558441;
    public static final int AdvisoryPage_top = 2131558442;
    public static final int AdvisoryPage_we_chat = 2131558443;
    /** 【AllGroupMasterPage】 */
    public static final int AllGroupMasterPage = 2131558444;
    /**
     * The AllGroupMasterPage block runs from 2131558444 to 2131558449. Its suffixes
     * cancel_concern_user and concern_user differ only by a leading word, and they sit at
     * 2131558446 and 2131558447 because "ca" sorts before "co".
     */
    public static final int AllGroupMasterPage_back = 2131558445;
    public static final int AllGroupMasterPage_cancel_concern_user = 2131558446;
    public static final int AllGroupMasterPage_concern_user = 2131558447;
    public static final int AllGroupMasterPage_view_user_home_page = 2131558448;
    public static final int AllGroupMasterPage_view_user_picture = 2131558449;
    /** 【AttentionPage】 */
    public static final int AttentionPage = 2131558450;
    /**
     * AttentionPage covers 2131558450 to 2131558456. Its last key, mutual_attention at 2131558456,
     * is followed directly by AvailableCouponPage at 2131558457, so neighbouring blocks share no
     * boundary value.
     */
    public static final int AttentionPage_back = 2131558451;
    public static final int AttentionPage_cancel = 2131558452;
    public static final int AttentionPage_cancel_attention = 2131558453;
    public static final int AttentionPage_confirm = 2131558454;
    public static final int AttentionPage_head_portrait = 2131558455;
    public static final int AttentionPage_mutual_attention = 2131558456;
    /** 【AvailableCouponPage】 */
    public static final int AvailableCouponPage = 2131558457;
    public static final int AvailableCouponPage_back = 2131558458;
    public static final int AvailableCouponPage_no_use = 2131558459;
    public static final int AvailableCouponPage_select_coupon = 2131558460;
    /** 【BasicGuaranteePage】 */
    public static final int BasicGuaranteePage = 2131558461;
    /**
     * BasicGuaranteePage has only two keys, the bare name at 2131558461 and a close suffix at
     * 2131558462. It has no back key, so not every page block has the same suffix set.
     */
    public static final int BasicGuaranteePage_close = 2131558462;
    /** 【BulletinSetupPage】 */
    public static final int BulletinSetupPage = 2131558463;
    public static final int BulletinSetupPage_back = 2131558464;
    /** 【ChangeGroupMasterPage】 */
    public static final int ChangeGroupMasterPage = 2131558465;
    public static final int ChangeGroupMasterPage_back = 2131558466;
    /** 【ConnectedPage】 */
    public static final int ConnectedPage = 2131558467;
    public static final int ConnectedPage_back = 2131558468;
    public static final int ConnectedPage_cancel = 2131558469;
    public static final int ConnectedPage_unbind = 2131558470;
    public static final int ConnectedPage_unbind_we_chat = 2131558471;
    public static final int ConnectedPage_we_chat_allow = 2131558472;
    /** 【ContentPage】 */
    public static final int ContentPage = 2131558473;
    /**
     * The ContentPage block takes 2131558473 to 2131558480. Its suffix set (back, comment, group,
     * head_portrait, like, more, share) largely matches the KeepPage block further down, but the
     * two sets hold distinct values.
     */
    public static final int ContentPage_back = 2131558474;
    public static final int ContentPage_comment = 2131558475;
    public static final int ContentPage_group = 2131558476;
    public static final int ContentPage_head_portrait = 2131558477;
    public static final int ContentPage_like = 2131558478;
    public static final int ContentPage_more = 2131558479;
    public static final int ContentPage_share = 2131558480;
    /** 【CouponPage】 */
    public static final int CouponPage = 2131558481;
    public static final int CouponPage_back = 2131558482;
    public static final int CouponPage_expired = 2131558483;
    public static final int CouponPage_unused = 2131558484;
    public static final int CouponPage_use = 2131558485;
    public static final int CouponPage_used = 2131558486;
    /** 【CreatEssayPage】 */
    public static final int CreatEssayPage = 2131558487;
    /**
     * CreatEssayPage, with capital E, sorts before CreateContentPage, with lower-case e, because
     * code 69 is below 101. So the CreatEssayPage keys (2131558487 to 2131558493) come before
     * CreateContentPage (2131558494), even though they read alike.
     */
    public static final int CreatEssayPage_back = 2131558488;
    public static final int CreatEssayPage_cancel = 2131558489;
    public static final int CreatEssayPage_clear = 2131558490;
    public static final int CreatEssayPage_next = 2131558491;
    public static final int CreatEssayPage_save = 2131558492;
    public static final int CreatEssayPage_upload_essay_cover = 2131558493;
    /** 【CreateContentPage】 */
    public static final int CreateContentPage = 2131558494;
    public static final int CreateContentPage_cancel_creat = 2131558495;
    public static final int CreateContentPage_creat_essay = 2131558496;
    public static final int CreateContentPage_creat_group = 2131558497;
    public static final int CreateContentPage_creat_post = 2131558498;
    /** 【CreateGroupPage】 */
    public static final int CreateGroupPage = 2131558499;
    /**
     * CreateGroupPage_ ends in a bare underscore with no suffix. Its value, 2131558500, falls
     * between CreateGroupPage (2131558499) and CreateGroupPage_back (2131558501), because a name
     * that is a prefix of another sorts first. It is an ordinary distinct constant and is used by
     * that exact name.
     */
    public static final int CreateGroupPage_ = 2131558500;
    public static final int CreateGroupPage_back = 2131558501;
    public static final int CreateGroupPage_creat_group = 2131558502;
    public static final int CreateGroupPage_upload_group_cover = 2131558503;
    public static final int CreateGroupPage_upload_groupheadportrait = 2131558504;
    /** 【CreatePostPage】 */
    public static final int CreatePostPage = 2131558505;
    public static final int CreatePostPage_cancel = 2131558506;
    public static final int CreatePostPage_click_picture = 2131558507;
    public static final int CreatePostPage_creat_post = 2131558508;
    /** 【EditAddressPage】 */
    public static final int EditAddressPage = 2131558509;
    public static final int EditAddressPage_back = 2131558510;
    public static final int EditAddressPage_cancel = 2131558511;
    public static final int EditAddressPage_delete = 2131558512;
    public static final int EditAddressPage_delete_address = 2131558513;
    public static final int EditAddressPage_save = 2131558514;
    /** 【EnterGroupApplicationPage】 */
    public static final int EnterGroupApplicationPage = 2131558515;
    public static final int EnterGroupApplicationPage_back = 2131558516;
    /** 【EnterGroupPage】 */
    public static final int EnterGroupPage = 2131558517;
    public static final int EnterGroupPage_back = 2131558518;
    public static final int EnterGroupPage_modify_setup = 2131558519;
    /** 【EssayltemPage】 */
    public static final int EssayltemPage = 2131558520;
    /**
     * The EssayltemPage block holds thirteen keys, from 2131558520 to 2131558532. Its
     * click_group_label, click_post_label and click_product_label suffixes sit at 2131558524 to
     * 2131558526, in the order g, po, pr.
     */
    public static final int EssayltemPage_add_comment = 2131558521;
    public static final int EssayltemPage_cancel_concern_user = 2131558522;
    public static final int EssayltemPage_cancel_like_comment = 2131558523;
    public static final int EssayltemPage_click_group_label = 2131558524;
    public static final int EssayltemPage_click_post_label = 2131558525;
    public static final int EssayltemPage_click_product_label = 2131558526;
    public static final int EssayltemPage_concern_user = 2131558527;
    public static final int EssayltemPage_delete_comment = 2131558528;
    public static final int EssayltemPage_download_picture = 2131558529;
    public static final int EssayltemPage_like_comment = 2131558530;
    public static final int EssayltemPage_user_head_portrait = 2131558531;
    public static final int EssayltemPage_view_picture = 2131558532;
    /** 【ExchangePage】 */
    public static final int ExchangePage = 2131558533;
    public static final int ExchangePage_back = 2131558534;
    public static final int ExchangePage_select_address = 2131558535;
    public static final int ExchangePage_submit_order = 2131558536;
    /** 【FanPage】 */
    public static final int FanPage = 2131558537;
    public static final int FanPage_attention = 2131558538;
    public static final int FanPage_back = 2131558539;
    public static final int FanPage_cancel = 2131558540;
    public static final int FanPage_confirm = 2131558541;
    public static final int FanPage_mutual_attention = 2131558542;
    /** 【FillOrderPage】 */
    public static final int FillOrderPage = 2131558543;
    /**
     * FillOrderPage spans 2131558543 to 2131558550. alipay at 2131558544 is its lowest suffixed
     * key, because "al" sorts before "ba" in back.
     */
    public static final int FillOrderPage_alipay = 2131558544;
    public static final int FillOrderPage_back = 2131558545;
    public static final int FillOrderPage_coupon_jump = 2131558546;
    public static final int FillOrderPage_save_address = 2131558547;
    public static final int FillOrderPage_select_address = 2131558548;
    public static final int FillOrderPage_submit_order = 2131558549;
    public static final int FillOrderPage_we_chat = 2131558550;
    /** 【GlobalSearchPage】 */
    public static final int GlobalSearchPage = 2131558551;
    /**
     * GlobalSearchPage holds twelve keys, from 2131558551 to 2131558562. The four tab suffixes
     * (content_tab, group_master_tab, group_tab, product_tab) take 2131558554 to 2131558557.
     * group_master_tab sorts before group_tab because m precedes t after the shared "group_".
     */
    public static final int GlobalSearchPage_back = 2131558552;
    public static final int GlobalSearchPage_cancel_search = 2131558553;
    public static final int GlobalSearchPage_content_tab = 2131558554;
    public static final int GlobalSearchPage_group_master_tab = 2131558555;
    public static final int GlobalSearchPage_group_tab = 2131558556;
    public static final int GlobalSearchPage_product_tab = 2131558557;
    public static final int GlobalSearchPage_view_essay = 2131558558;
    public static final int GlobalSearchPage_view_group = 2131558559;
    public static final int GlobalSearchPage_view_group_master = 2131558560;
    public static final int GlobalSearchPage_view_post = 2131558561;
    public static final int GlobalSearchPage_view_product = 2131558562;
    /** 【GroupDetailPage】 */
    public static final int GroupDetailPage = 2131558563;
    public static final int GroupDetailPage_back = 2131558564;
    public static final int GroupDetailPage_more_group = 2131558565;
    public static final int GroupDetailPage_order_details = 2131558566;
    public static final int GroupDetailPage_share = 2131558567;
    /** 【GroupDetailsPage】 */
    public static final int GroupDetailsPage = 2131558568;
    /**
     * GroupDetailsPage follows GroupDetailPage because after "GroupDetail" the capital P (80) is
     * below s (115). The two near-identical page names therefore hold separate ranges: 2131558563
     * to 2131558567, and 2131558568 to 2131558570.
     */
    public static final int GroupDetailsPage_back = 2131558569;
    public static final int GroupDetailsPage_modify_group = 2131558570;
    /** 【GroupItemPage】 */
    public static final int GroupItemPage = 2131558571;
    /**
     * GroupItemPage holds sixteen keys, from 2131558571 to 2131558586. The three share_to_
     * suffixes run hi, moment, wx at 2131558582 to 2131558584.
     */
    public static final int GroupItemPage_back = 2131558572;
    public static final int GroupItemPage_content_tab = 2131558573;
    public static final int GroupItemPage_copy_group_link = 2131558574;
    public static final int GroupItemPage_creat_group_poster = 2131558575;
    public static final int GroupItemPage_create_post = 2131558576;
    public static final int GroupItemPage_enter_group_conversation = 2131558577;
    public static final int GroupItemPage_group_setup = 2131558578;
    public static final int GroupItemPage_join_group = 2131558579;
    public static final int GroupItemPage_marrow_tab = 2131558580;
    public static final int GroupItemPage_search_in_group = 2131558581;
    public static final int GroupItemPage_share_to_hi = 2131558582;
    public static final int GroupItemPage_share_to_moment = 2131558583;
    public static final int GroupItemPage_share_to_wx = 2131558584;
    public static final int GroupItemPage_view_group_bulletin = 2131558585;
    public static final int GroupItemPage_view_group_menber = 2131558586;
    /** 【GroupMemberPage】 */
    public static final int GroupMemberPage = 2131558587;
    public static final int GroupMemberPage_back = 2131558588;
    public static final int GroupMemberPage_view_member_page = 2131558589;
    /** 【GroupNewsPage】 */
    public static final int GroupNewsPage = 2131558590;
    public static final int GroupNewsPage_back = 2131558591;
    public static final int GroupNewsPage_group_details = 2131558592;
    public static final int GroupNewsPage_share = 2131558593;
    /** 【GroupSearchpage】 */
    public static final int GroupSearchpage = 2131558594;
    /**
     * GroupSearchpage is spelled with a lower-case p, and every key in its block keeps that
     * spelling. Code must name it exactly so. The block sorts before GroupSelectPage because "Sea"
     * precedes "Sel", and it spans 2131558594 to 2131558600.
     */
    public static final int GroupSearchpage_back = 2131558595;
    public static final int GroupSearchpage_cancel_search = 2131558596;
    public static final int GroupSearchpage_content_tab = 2131558597;
    public static final int GroupSearchpage_topic_tab = 2131558598;
    public static final int GroupSearchpage_view_post = 2131558599;
    public static final int GroupSearchpage_view_topic = 2131558600;
    /** 【GroupSelectPage】 */
    public static final int GroupSelectPage = 2131558601;
    public static final int GroupSelectPage_interest_select = 2131558602;
    public static final int GroupSelectPage_submit_select = 2131558603;
    /** 【GroupSetupPage】 */
    public static final int GroupSetupPage = 2131558604;
    /**
     * GroupSetupPage holds seventeen keys, from 2131558604 to 2131558620.
     * off_new_menbe_enter_conversation (2131558615) precedes off_new_menber (2131558616) because
     * the underscore (95) is below r (114). on_new_member (2131558618) precedes
     * on_new_menbe_enter_conversation (2131558619) because m precedes n.
     */
    public static final int GroupSetupPage_administrator_list = 2131558605;
    public static final int GroupSetupPage_back = 2131558606;
    public static final int GroupSetupPage_bulletin_setup = 2131558607;
    public static final int GroupSetupPage_change_group_master = 2131558608;
    public static final int GroupSetupPage_enter_group_application = 2131558609;
    public static final int GroupSetupPage_enter_group_setup = 2131558610;
    public static final int GroupSetupPage_group_details = 2131558611;
    public static final int GroupSetupPage_group_member_setup = 2131558612;
    public static final int GroupSetupPage_hidden_post_setup = 2131558613;
    public static final int GroupSetupPage_limit_content_setup = 2131558614;
    public static final int GroupSetupPage_off_new_menbe_enter_conversation = 2131558615;
    public static final int GroupSetupPage_off_new_menber = 2131558616;
    public static final int GroupSetupPage_off_new_post = 2131558617;
    public static final int GroupSetupPage_on_new_member = 2131558618;
    public static final int GroupSetupPage_on_new_menbe_enter_conversation = 2131558619;
    public static final int GroupSetupPage_on_new_post = 2131558620;
    /** 【HiPage】 */
    public static final int HiPage = 2131558621;
    /**
     * HiPage comes before HiddenPostSetupPage because after "Hi" the capital P (80) is below the
     * lower-case d (100). HiPage takes 2131558621 to 2131558630, and HiddenPostSetupPage begins at
     * 2131558631.
     */
    public static final int HiPage_broadcast_tab = 2131558622;
    public static final int HiPage_comment_tab = 2131558623;
    public static final int HiPage_contact_consultant = 2131558624;
    public static final int HiPage_enter_group_conversation = 2131558625;
    public static final int HiPage_fan_tab = 2131558626;
    public static final int HiPage_hi = 2131558627;
    public static final int HiPage_interactive_information = 2131558628;
    public static final int HiPage_like_tab = 2131558629;
    public static final int HiPage_notice_tab = 2131558630;
    /** 【HiddenPostSetupPage】 */
    public static final int HiddenPostSetupPage = 2131558631;
    public static final int HiddenPostSetupPage_back = 2131558632;
    /** 【HomeAttentionPage】 */
    public static final int HomeAttentionPage = 2131558633;
    /**
     * HomeAttentionPage holds twenty-three keys, from 2131558633 to 2131558655, the second largest
     * page block after MePage. The suffix top (2131558645) precedes topic_name (2131558646)
     * because a name that is a prefix of another sorts first.
     */
    public static final int HomeAttentionPage_attention = 2131558634;
    public static final int HomeAttentionPage_cancel_like_post = 2131558635;
    public static final int HomeAttentionPage_collect_post = 2131558636;
    public static final int HomeAttentionPage_delete_post = 2131558637;
    public static final int HomeAttentionPage_download_post_picture = 2131558638;
    public static final int HomeAttentionPage_enter_group = 2131558639;
    public static final int HomeAttentionPage_enter_group_from_post = 2131558640;
    public static final int HomeAttentionPage_globalsearch = 2131558641;
    public static final int HomeAttentionPage_like_post = 2131558642;
    public static final int HomeAttentionPage_more_operate_post = 2131558643;
    public static final int HomeAttentionPage_report_post = 2131558644;
    public static final int HomeAttentionPage_top = 2131558645;
    public static final int HomeAttentionPage_topic_name = 2131558646;
    public static final int HomeAttentionPage_user_head_portrait = 2131558647;
    public static final int HomeAttentionPage_view_all_content = 2131558648;
    public static final int HomeAttentionPage_view_concern_content = 2131558649;
    public static final int HomeAttentionPage_view_essay = 2131558650;
    public static final int HomeAttentionPage_view_my_all_group = 2131558651;
    public static final int HomeAttentionPage_view_post_comments = 2131558652;
    public static final int HomeAttentionPage_view_post_item = 2131558653;
    public static final int HomeAttentionPage_view_post_picture = 2131558654;
    public static final int HomeAttentionPage_view_share = 2131558655;
    /** 【HomeFindPage】 */
    public static final int HomeFindPage = 2131558656;
    /**
     * HomeFindPage spans 2131558656 to 2131558666. hot_content (2131558661) comes just before
     * hot_content_inhistory (2131558662) by the same prefix rule.
     */
    public static final int HomeFindPage_encyclopedia = 2131558657;
    public static final int HomeFindPage_enter_group = 2131558658;
    public static final int HomeFindPage_find = 2131558659;
    public static final int HomeFindPage_health_diary = 2131558660;
    public static final int HomeFindPage_hot_content = 2131558661;
    public static final int HomeFindPage_hot_content_inhistory = 2131558662;
    public static final int HomeFindPage_laboratory = 2131558663;
    public static final int HomeFindPage_professional_content = 2131558664;
    public static final int HomeFindPage_push_group = 2131558665;
    public static final int HomeFindPage_view_all_group = 2131558666;
    /** 【HomePushPage】 */
    public static final int HomePushPage = 2131558667;
    /**
     * HomePushPage runs from 2131558667 to 2131558676. concern_push_group_master and
     * unconcern_push_group_master are far apart, at 2131558669 and 2131558673, because their first
     * letters differ.
     */
    public static final int HomePushPage_click_banner = 2131558668;
    public static final int HomePushPage_concern_push_group_master = 2131558669;
    public static final int HomePushPage_push = 2131558670;
    public static final int HomePushPage_switch_banner = 2131558671;
    public static final int HomePushPage_switch_sort_content = 2131558672;
    public static final int HomePushPage_unconcern_push_group_master = 2131558673;
    public static final int HomePushPage_view_more_group_master = 2131558674;
    public static final int HomePushPage_view_push_group_master = 2131558675;
    public static final int HomePushPage_view_push_group_master_picture = 2131558676;
    /** 【IntegralMallPage】 */
    public static final int IntegralMallPage = 2131558677;
    public static final int IntegralMallPage_back = 2131558678;
    public static final int IntegralMallPage_exchange = 2131558679;
    public static final int IntegralMallPage_main_picture = 2131558680;
    /** 【IntegralPage】 */
    public static final int IntegralPage = 2131558681;
    /**
     * IntegralPage sits between IntegralMallPage and IntegralProductPage. After "IntegralP", a (in
     * Page) sorts before r (in Product). So IntegralPage covers 2131558681 to 2131558691,
     * IntegralMallPage ends at 2131558680 and IntegralProductPage starts at 2131558692.
     */
    public static final int IntegralPage_back = 2131558682;
    public static final int IntegralPage_comment = 2131558683;
    public static final int IntegralPage_creat = 2131558684;
    public static final int IntegralPage_detail = 2131558685;
    public static final int IntegralPage_integral_mall = 2131558686;
    public static final int IntegralPage_integral_ranking = 2131558687;
    public static final int IntegralPage_like = 2131558688;
    public static final int IntegralPage_propose = 2131558689;
    public static final int IntegralPage_receive = 2131558690;
    public static final int IntegralPage_share = 2131558691;
    /** 【IntegralProductPage】 */
    public static final int IntegralProductPage = 2131558692;
    public static final int IntegralProductPage_back = 2131558693;
    public static final int IntegralProductPage_exchange = 2131558694;
    public static final int IntegralProductPage_now_exchange = 2131558695;
    /** 【IntegralRankingPage】 */
    public static final int IntegralRankingPage = 2131558696;
    public static final int IntegralRankingPage_back = 2131558697;
    public static final int IntegralRankingPage_monthly_list = 2131558698;
    public static final int IntegralRankingPage_weekly_list = 2131558699;
    /** 【InterestSelectPage】 */
    public static final int InterestSelectPage = 2131558700;
    /**
     * InterestSelectPage follows IntegralRankingPage because "Integ" sorts before "Inter" (g
     * before r). Its two suffixes, interest_select and submit_select, take 2131558701 and
     * 2131558702. The same suffixes under GroupSelectPage hold 2131558602 and 2131558603.
     */
    public static final int InterestSelectPage_interest_select = 2131558701;
    public static final int InterestSelectPage_submit_select = 2131558702;
    /** 【InviteFriendsPage】 */
    public static final int InviteFriendsPage = 2131558703;
    public static final int InviteFriendsPage_back = 2131558704;
    public static final int InviteFriendsPage_invite = 2131558705;
    public static final int InviteFriendsPage_invite_talent = 2131558706;
    public static final int InviteFriendsPage_moment = 2131558707;
    public static final int InviteFriendsPage_my_invite = 2131558708;
    public static final int InviteFriendsPage_rule_description = 2131558709;
    public static final int InviteFriendsPage_save_poster = 2131558710;
    public static final int InviteFriendsPage_we_chat = 2131558711;
    /** 【KeepPage】 */
    public static final int KeepPage = 2131558712;
    public static final int KeepPage_back = 2131558713;
    public static final int KeepPage_cancel_keep = 2131558714;
    public static final int KeepPage_comment = 2131558715;
    public static final int KeepPage_group = 2131558716;
    public static final int KeepPage_head_portrait = 2131558717;
    public static final int KeepPage_like = 2131558718;
    public static final int KeepPage_more = 2131558719;
    public static final int KeepPage_report = 2131558720;
    public static final int KeepPage_share = 2131558721;
    /** 【LimitContentPage】 */
    public static final int LimitContentPage = 2131558722;
    public static final int LimitContentPage_back = 2131558723;
    public static final int LimitContentPage_modify_setup = 2131558724;
    /** 【LimitIntegralPage】 */
    public static final int LimitIntegralPage = 2131558725;
    public static final int LimitIntegralPage_back = 2131558726;
    public static final int LimitIntegralPage_confirm_modify = 2131558727;
    /** 【LimitOrderPage】 */
    public static final int LimitOrderPage = 2131558728;
    public static final int LimitOrderPage_back = 2131558729;
    public static final int LimitOrderPage_confirm_modify = 2131558730;
    /** 【LoginPage】 */
    public static final int LoginPage = 2131558731;
    /**
     * LoginPage comes before LoginWithPhonePage because P (80) precedes W (87). The two blocks
     * share four suffixes with different values. For example, LoginPage_login is 2131558732 and
     * LoginWithPhonePage_login is 2131558738. Only LoginPage has we_chat_login.
     */
    public static final int LoginPage_login = 2131558732;
    public static final int LoginPage_protocol_detail = 2131558733;
    public static final int LoginPage_send_security_code = 2131558734;
    public static final int LoginPage_voice_security_code = 2131558735;
    public static final int LoginPage_we_chat_login = 2131558736;
    /** 【LoginWithPhonePage】 */
    public static final int LoginWithPhonePage = 2131558737;
    public static final int LoginWithPhonePage_login = 2131558738;
    public static final int LoginWithPhonePage_protocol_detail = 2131558739;
    public static final int LoginWithPhonePage_send_security_code = 2131558740;
    public static final int LoginWithPhonePage_voice_security_code = 2131558741;
    /** 【LotteryPage】 */
    public static final int LotteryPage = 2131558742;
    /**
     * LotteryPage spans 2131558742 to 2131558750. win_opportunity and win_record sit last at
     * 2131558749 and 2131558750, because "win_o" precedes "win_r".
     */
    public static final int LotteryPage_back = 2131558743;
    public static final int LotteryPage_close = 2131558744;
    public static final int LotteryPage_exchange = 2131558745;
    public static final int LotteryPage_integral_product = 2131558746;
    public static final int LotteryPage_lottery = 2131558747;
    public static final int LotteryPage_rule = 2131558748;
    public static final int LotteryPage_win_opportunity = 2131558749;
    public static final int LotteryPage_win_record = 2131558750;
    /** 【MallActivityPage】 */
    public static final int MallActivityPage = 2131558751;
    public static final int MallActivityPage_back = 2131558752;
    public static final int MallActivityPage_main_picture = 2131558753;
    public static final int MallActivityPage_open_group = 2131558754;
    public static final int MallActivityPage_rule = 2131558755;
    public static final int MallActivityPage_share = 2131558756;
    /** 【MePage】 */
    public static final int MePage = 2131558757;
    /**
     * MePage is the largest page block, with twenty-seven keys from 2131558757 to 2131558783. The
     * three pending_ suffixes (pay, receive_goods, send_goods) take 2131558774 to 2131558776 in
     * that order.
     */
    public static final int MePage_address = 2131558758;
    public static final int MePage_all_order = 2131558759;
    public static final int MePage_attention = 2131558760;
    public static final int MePage_content = 2131558761;
    public static final int MePage_coupon = 2131558762;
    public static final int MePage_creat = 2131558763;
    public static final int MePage_fan = 2131558764;
    public static final int MePage_head_portrait = 2131558765;
    public static final int MePage_hi = 2131558766;
    public static final int MePage_home = 2131558767;
    public static final int MePage_integral = 2131558768;
    public static final int MePage_invite_friends = 2131558769;
    public static final int MePage_keep = 2131558770;
    public static final int MePage_lottery = 2131558771;
    public static final int MePage_mall = 2131558772;
    public static final int MePage_my_group = 2131558773;
    public static final int MePage_pending_pay = 2131558774;
    public static final int MePage_pending_receive_goods = 2131558775;
    public static final int MePage_pending_send_goods = 2131558776;
    public static final int MePage_propose = 2131558777;
    public static final int MePage_refund = 2131558778;
    public static final int MePage_scales = 2131558779;
    public static final int MePage_setting = 2131558780;
    public static final int MePage_sign_in = 2131558781;
    public static final int MePage_step_counting = 2131558782;
    public static final int MePage_v_i_p = 2131558783;
    /** 【MyGroupPage】 */
    public static final int MyGroupPage = 2131558784;
    public static final int MyGroupPage_cancel_quit_group = 2131558785;
    public static final int MyGroupPage_confirm_quit_group = 2131558786;
    public static final int MyGroupPage_creat_group = 2131558787;
    public static final int MyGroupPage_enter_group = 2131558788;
    public static final int MyGroupPage_my_cerat_group = 2131558789;
    public static final int MyGroupPage_my_join_group = 2131558790;
    public static final int MyGroupPage_quit_group = 2131558791;
    /** 【MyJoinGroupPage】 */
    public static final int MyJoinGroupPage = 2131558792;
    public static final int MyJoinGroupPage_all = 2131558793;
    public static final int MyJoinGroupPage_fail = 2131558794;
    public static final int MyJoinGroupPage_group_details = 2131558795;
    public static final int MyJoinGroupPage_group_news = 2131558796;
    public static final int MyJoinGroupPage_in_group = 2131558797;
    public static final int MyJoinGroupPage_order_details = 2131558798;
    public static final int MyJoinGroupPage_success = 2131558799;
    /** 【MyOrderPage】 */
    public static final int MyOrderPage = 2131558800;
    /**
     * MyOrderPage closes the gap-free run. Its last key, MyOrderPage_refund, is 2131558811. Its
     * pending_ suffixes repeat MePage's, but at 2131558808 to 2131558810.
     */
    public static final int MyOrderPage_all = 2131558801;
    public static final int MyOrderPage_back = 2131558802;
    public static final int MyOrderPage_cancel_order = 2131558803;
    public static final int MyOrderPage_complete = 2131558804;
    public static final int MyOrderPage_confirm_receipt = 2131558805;
    public static final int MyOrderPage_order_details = 2131558806;
    public static final int MyOrderPage_pay = 2131558807;
    public static final int MyOrderPage_pending_pay = 2131558808;
    public static final int MyOrderPage_pending_receive_goods = 2131558809;
    public static final int MyOrderPage_pending_send_goods = 2131558810;
    public static final int MyOrderPage_refund = 2131558811;
    /** 【OrderDetailsPage】 */
    public static final int OrderDetailsPage = 2131558813;
    /**
     * The run breaks here. The bare OrderDetailsPage key is 2131558813, so 2131558812 belongs to
     * no field in this table. Values still rise strictly, so the ordering rule holds across the
     * skip.
     */
    public static final int OrderDetailsPage_back = 2131558814;
    public static final int OrderDetailsPage_cancel_order = 2131558815;
    public static final int OrderDetailsPage_confirm_receipt = 2131558816;
    public static final int OrderDetailsPage_copy = 2131558817;
    public static final int OrderDetailsPage_delete = 2131558818;
    public static final int OrderDetailsPage_delete_order = 2131558819;
    public static final int OrderDetailsPage_main_picture = 2131558820;
    public static final int OrderDetailsPage_pay = 2131558821;
    public static final int OrderDetailsPage_request_refund = 2131558822;
    /** 【PersonalPage】 */
    public static final int PersonalPage = 2131558824;
    /**
     * A second single-value skip comes before this block. OrderDetailsPage_request_refund is
     * 2131558822 and PersonalPage is 2131558824, leaving 2131558823 unassigned.
     */
    public static final int PersonalPage_head_portrait = 2131558825;
    public static final int PersonalPage_name = 2131558826;
    public static final int PersonalPage_personal = 2131558827;
    public static final int PersonalPage_phone = 2131558828;
    public static final int PersonalPage_picture = 2131558829;
    public static final int PersonalPage_sex = 2131558830;
    public static final int PersonalPage_we_chat = 2131558831;
    /**
     * Playback_failed has no page heading and no page prefix. It still sits at 2131558832, between
     * PersonalPage_we_chat (2131558831) and PostItemPage (2131558833), because its place comes
     * from name order ("Pe" < "Pl" < "Po"), not from page grouping.
     */
    public static final int Playback_failed = 2131558832;
    /** 【PostItemPage】 */
    public static final int PostItemPage = 2131558833;
    /**
     * The PostItemPage block spans 2131558833 to 2131558843. Its delet_comment suffix is spelled
     * as shown and must be referenced by exactly that name.
     */
    public static final int PostItemPage_add_comment = 2131558834;
    public static final int PostItemPage_back = 2131558835;
    public static final int PostItemPage_cancel_concern_user = 2131558836;
    public static final int PostItemPage_cancel_like_comment = 2131558837;
    public static final int PostItemPage_concern_user = 2131558838;
    public static final int PostItemPage_delet_comment = 2131558839;
    public static final int PostItemPage_download_picture = 2131558840;
    public static final int PostItemPage_like_comment = 2131558841;
    public static final int PostItemPage_user_head_portrait = 2131558842;
    public static final int PostItemPage_view_picture = 2131558843;
    /** 【PostPicturePage】 */
    public static final int PostPicturePage = 2131558844;
    public static final int PostPicturePage_back = 2131558845;
    public static final int PostPicturePage_click_label = 2131558846;
    public static final int PostPicturePage_click_product_label = 2131558847;
    /** 【PreviewEssayPage】 */
    public static final int PreviewEssayPage = 2131558848;
    public static final int PreviewEssayPage_back = 2131558849;
    public static final int PreviewEssayPage_creat = 2131558850;
    /** 【ProductDetailPage】 */
    public static final int ProductDetailPage = 2131558851;
    /**
     * ProductDetailPage holds twenty keys, from 2131558851 to 2131558870. add (2131558852)
     * precedes add_in (2131558853) by the prefix rule, and both precede advisory because the
     * underscore sorts below v.
     */
    public static final int ProductDetailPage_add = 2131558852;
    public static final int ProductDetailPage_add_in = 2131558853;
    public static final int ProductDetailPage_advisory = 2131558854;
    public static final int ProductDetailPage_back = 2131558855;
    public static final int ProductDetailPage_basic_guarantee = 2131558856;
    public static final int ProductDetailPage_buy = 2131558857;
    public static final int ProductDetailPage_close = 2131558858;
    public static final int ProductDetailPage_confirm = 2131558859;
    public static final int ProductDetailPage_join_group = 2131558860;
    public static final int ProductDetailPage_minus = 2131558861;
    public static final int ProductDetailPage_norm = 2131558862;
    public static final int ProductDetailPage_open_group = 2131558863;
    public static final int ProductDetailPage_panic_buying = 2131558864;
    public static final int ProductDetailPage_purchase_notes = 2131558865;
    public static final int ProductDetailPage_push_product = 2131558866;
    public static final int ProductDetailPage_rule = 2131558867;
    public static final int ProductDetailPage_share = 2131558868;
    public static final int ProductDetailPage_shopping_cart = 2131558869;
    public static final int ProductDetailPage_top = 2131558870;
    /** 【ProposePage】 */
    public static final int ProposePage = 2131558871;
    public static final int ProposePage_back = 2131558872;
    public static final int ProposePage_creat = 2131558873;
    /** 【QualificationPage】 */
    public static final int QualificationPage = 2131558874;
    public static final int QualificationPage_back = 2131558875;
    /**
     * READ_EXTERNAL_STORAGE is all capitals and sits at 2131558876, after QualificationPage_back
     * (2131558875) and before RefundPage (2131558877). After R, capital E (69) sorts below
     * lower-case e (101), so it falls between the two page blocks rather than apart from them.
     */
    public static final int READ_EXTERNAL_STORAGE = 2131558876;
    /** 【RefundPage】 */
    public static final int RefundPage = 2131558877;
    public static final int RefundPage_back = 2131558878;
    public static final int RefundPage_cancel = 2131558879;
    /** 【Reportpostpage】 */
    public static final int Reportpostpage = 2131558880;
    /**
     * Reportpostpage uses lower-case letters after Report, and its keys keep that spelling. It
     * sorts before RequestRefundPage because p precedes q, and it takes 2131558880 to 2131558882.
     */
    public static final int Reportpostpage_back = 2131558881;
    public static final int Reportpostpage_report_post = 2131558882;
    /** 【RequestRefundPage】 */
    public static final int RequestRefundPage = 2131558883;
    public static final int RequestRefundPage_back = 2131558884;
    public static final int RequestRefundPage_confirm = 2131558885;
    /** 【RevenueDetailPage】 */
    public static final int RevenueDetailPage = 2131558886;
    public static final int RevenueDetailPage_back = 2131558887;
    /** 【RulePage】 */
    public static final int RulePage = 2131558888;
    public static final int RulePage_back = 2131558889;
    /** 【SalePage】 */
    public static final int SalePage = 2131558890;
    /**
     * The SalePage block spans 2131558890 to 2131558901. Its buy, creat, hi, home, mall and me
     * suffixes recur under SettingModulePage with other values. For example, SalePage_home is
     * 2131558894 while SettingModulePage_home is 2131558928.
     */
    public static final int SalePage_buy = 2131558891;
    public static final int SalePage_creat = 2131558892;
    public static final int SalePage_hi = 2131558893;
    public static final int SalePage_home = 2131558894;
    public static final int SalePage_mall = 2131558895;
    public static final int SalePage_mall_banner = 2131558896;
    public static final int SalePage_me = 2131558897;
    public static final int SalePage_product_search = 2131558898;
    public static final int SalePage_setting_module = 2131558899;
    public static final int SalePage_shopping_cart = 2131558900;
    public static final int SalePage_specials = 2131558901;
    /** 【ScalesPage】 */
    public static final int ScalesPage = 2131558902;
    public static final int ScalesPage_back = 2131558903;
    public static final int ScalesPage_rank = 2131558904;
    /** 【SearchLabelForEssayPage】 */
    public static final int SearchLabelForEssayPage = 2131558905;
    /**
     * SearchLabelForEssayPage holds twelve keys, from 2131558905 to 2131558916. It precedes
     * SearchLabelPage because F (70) sorts below P (80) after "SearchLabel". cancel (2131558907)
     * precedes cancel_search (2131558908) by the prefix rule.
     */
    public static final int SearchLabelForEssayPage_back = 2131558906;
    public static final int SearchLabelForEssayPage_cancel = 2131558907;
    public static final int SearchLabelForEssayPage_cancel_search = 2131558908;
    public static final int SearchLabelForEssayPage_click_group_label = 2131558909;
    public static final int SearchLabelForEssayPage_click_post_label = 2131558910;
    public static final int SearchLabelForEssayPage_click_product_label = 2131558911;
    public static final int SearchLabelForEssayPage_confirm = 2131558912;
    public static final int SearchLabelForEssayPage_croup_tab = 2131558913;
    public static final int SearchLabelForEssayPage_delet = 2131558914;
    public static final int SearchLabelForEssayPage_post_tab = 2131558915;
    public static final int SearchLabelForEssayPage_product_tab = 2131558916;
    /** 【SearchLabelPage】 */
    public static final int SearchLabelPage = 2131558917;
    public static final int SearchLabelPage_Confirm = 2131558918;
    public static final int SearchLabelPage_back = 2131558919;
    public static final int SearchLabelPage_cancel = 2131558920;
    public static final int SearchLabelPage_cancel_search = 2131558921;
    public static final int SearchLabelPage_click_product_label = 2131558922;
    public static final int SearchLabelPage_delet = 2131558923;
    /** 【SettingModulePage】 */
    public static final int SettingModulePage = 2131558924;
    /**
     * SettingModulePage comes before SettingPage because M precedes P after "Setting". It spans
     * 2131558924 to 2131558932, and SettingPage begins at 2131558933.
     */
    public static final int SettingModulePage_commodity = 2131558925;
    public static final int SettingModulePage_create = 2131558926;
    public static final int SettingModulePage_hi = 2131558927;
    public static final int SettingModulePage_home = 2131558928;
    public static final int SettingModulePage_mall = 2131558929;
    public static final int SettingModulePage_mall_banner = 2131558930;
    public static final int SettingModulePage_me = 2131558931;
    public static final int SettingModulePage_shopping_cart = 2131558932;
    /** 【SettingPage】 */
    public static final int SettingPage = 2131558933;
    /**
     * SettingPage spans 2131558933 to 2131558942. Its back key, 2131558935, is the third value in
     * the block, because about_us sorts ahead of it.
     */
    public static final int SettingPage_about_us = 2131558934;
    public static final int SettingPage_back = 2131558935;
    public static final int SettingPage_clear = 2131558936;
    public static final int SettingPage_privacy = 2131558937;
    public static final int SettingPage_qualification = 2131558938;
    public static final int SettingPage_quit = 2131558939;
    public static final int SettingPage_score = 2131558940;
    public static final int SettingPage_version = 2131558941;
    public static final int SettingPage_we_chat_allow = 2131558942;
    /** 【SharePage】 */
    public static final int SharePage = 2131558943;
    /**
     * SharePage holds ten keys, from 2131558943 to 2131558952. The suffix q_q (2131558950) sits
     * between poster and we_chat in plain letter order.
     */
    public static final int SharePage_cancel = 2131558944;
    public static final int SharePage_close = 2131558945;
    public static final int SharePage_hi = 2131558946;
    public static final int SharePage_link = 2131558947;
    public static final int SharePage_moment = 2131558948;
    public static final int SharePage_poster = 2131558949;
    public static final int SharePage_q_q = 2131558950;
    public static final int SharePage_we_chat = 2131558951;
    public static final int SharePage_weibo = 2131558952;
    /** 【ShareToHiPage】 */
    public static final int ShareToHiPage = 2131558953;
    public static final int ShareToHiPage_back = 2131558954;
    /** 【ShoppingCartPage】 */
    public static final int ShoppingCartPage = 2131558955;
    /**
     * ShoppingCartPage spans 2131558955 to 2131558963. select (2131558962) comes just before
     * select_all (2131558963) by the prefix rule.
     */
    public static final int ShoppingCartPage_add = 2131558956;
    public static final int ShoppingCartPage_back = 2131558957;
    public static final int ShoppingCartPage_commodity = 2131558958;
    public static final int ShoppingCartPage_minus = 2131558959;
    public static final int ShoppingCartPage_pay = 2131558960;
    public static final int ShoppingCartPage_push_product = 2131558961;
    public static final int ShoppingCartPage_select = 2131558962;
    public static final int ShoppingCartPage_select_all = 2131558963;
    /** 【SignInPage】 */
    public static final int SignInPage = 2131558964;
    public static final int SignInPage_back = 2131558965;
    public static final int SignInPage_lottery = 2131558966;
    public static final int SignInPage_lottery_record = 2131558967;
    public static final int SignInPage_my_integral = 2131558968;
    public static final int SignInPage_sign_in = 2131558969;
    /** 【SuccessPage】 */
    public static final int SuccessPage = 2131558970;
    /**
     * SuccessPage is the last block before a wider skip. Its keys are 2131558970 to 2131558972.
     * The next assigned value, UserHomePage, is 2131558979, so the six values 2131558973 through
     * 2131558978 are held by no field here.
     */
    public static final int SuccessPage_look_order = 2131558971;
    public static final int SuccessPage_main_picture = 2131558972;
    /** 【UserHomePage】 */
    public static final int UserHomePage = 2131558979;
    public static final int UserHomePage_cancel_concern_user = 2131558980;
    public static final int UserHomePage_concern_user = 2131558981;
    public static final int UserHomePage_ta_creat_tab = 2131558982;
    public static final int UserHomePage_ta_group_tab = 2131558983;
    public static final int UserHomePage_view_head_portrait = 2131558984;
    /** 【VipPage】 */
    public static final int VipPage = 2131559001;
    /**
     * The widest skip among page blocks comes here. UserHomePage_view_head_portrait is 2131558984
     * and VipPage is 2131559001, leaving sixteen values, 2131558985 to 2131559000, unassigned.
     */
    public static final int VipPage_back = 2131559002;
    /** 【WinOpportunityPage】 */
    public static final int WinOpportunityPage = 2131559003;
    /**
     * WinOpportunityPage takes 2131559003 to 2131559005, after one skipped value (2131559002 is
     * VipPage_back, so the skip is none). It is followed directly by WinPage at 2131559006.
     */
    public static final int WinOpportunityPage_back = 2131559004;
    public static final int WinOpportunityPage_sign_in = 2131559005;
    /** 【WinPage】 */
    public static final int WinPage = 2131559006;
    /**
     * WinPage_back, at 2131559007, is the highest value among the page keys. 2131559008 is held by
     * no field before a_peach.
     */
    public static final int WinPage_back = 2131559007;
    /**
     * a_peach is the first lower-case name. Lower-case a (97) sorts above every capital, including
     * W (87), so all lower-case keys follow the page blocks. From here on there are no bracketed
     * headings, and grouping comes only from shared name prefixes.
     */
    public static final int a_peach = 2131559009;
    /**
     * The abc_ names form one gap-free run of twenty-nine keys, from 2131559010 to 2131559038.
     * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
     * because the underscore (95) sorts below c (99).
     */
    public static final int abc_action_bar_home_description = 2131559010;
    public static final int abc_action_bar_up_description = 2131559011;
    public static final int abc_action_menu_overflow_description = 2131559012;
    public static final int abc_action_mode_done = 2131559013;
    public static final int abc_activity_chooser_view_see_all = 2131559014;
    public static final int abc_activitychooserview_choose_application = 2131559015;
    public static final int abc_capital_off = 2131559016;
    public static final int abc_capital_on = 2131559017;
    public static final int abc_font_family_body_1_material = 2131559018;
    public static final int abc_font_family_body_2_material = 2131559019;
    public static final int abc_font_family_button_material = 2131559020;
    public static final int abc_font_family_caption_material = 2131559021;
    public static final int abc_font_family_display_1_material = 2131559022;
    public static final int abc_font_family_display_2_material = 2131559023;
    public static final int abc_font_family_display_3_material = 2131559024;
    public static final int abc_font_family_display_4_material = 2131559025;
    public static final int abc_font_family_headline_material = 2131559026;
    public static final int abc_font_family_menu_material = 2131559027;
    public static final int abc_font_family_subhead_material = 2131559028;
    public static final int abc_font_family_title_material = 2131559029;
    public static final int abc_search_hint = 2131559030;
    public static final int abc_searchview_description_clear = 2131559031;
    public static final int abc_searchview_description_query = 2131559032;
    public static final int abc_searchview_description_search = 2131559033;
    public static final int abc_searchview_description_submit = 2131559034;
    public static final int abc_searchview_description_voice = 2131559035;
    public static final int abc_shareactionprovider_share_with = 2131559036;
    public static final int abc_shareactionprovider_share_with_application = 2131559037;
    public static final int abc_toolbar_collapse_description = 2131559038;
    /**
     * aboutus (2131559039) follows the abc_ run because "abc" precedes "abo". The next key,
     * activity_button_refresh, is 2131559042, so 2131559040 and 2131559041 are unassigned.
     */
    public static final int aboutus = 2131559039;
    public static final int activity_button_refresh = 2131559042;
    public static final int activity_connect_err = 2131559043;
    public static final int activity_get_err = 2131559044;
    /**
     * add_successful is 2131559047, two above activity_get_err (2131559044), so 2131559045 and
     * 2131559046 are held by no field.
     */
    public static final int add_successful = 2131559047;
    public static final int address_remind = 2131559048;
    public static final int again_according_exit = 2131559049;
    public static final int again_input_password = 2131559050;
    public static final int all_dir_name = 2131559051;
    public static final int all_image = 2131559052;
    public static final int all_video = 2131559053;
    public static final int amount_beyond = 2131559054;
    /**
     * The four app_ names (2131559055 to 2131559058) come before appbar_scrolling_view_behavior
     * (2131559059), because the underscore (95) sorts below b (98) after "app".
     */
    public static final int app_hui_name = 2131559055;
    public static final int app_name = 2131559056;
    public static final int app_test_name = 2131559057;
    public static final int app_yu_name = 2131559058;
    public static final int appbar_scrolling_view_behavior = 2131559059;
    public static final int apply_success = 2131559060;
    public static final int assigned_customer_service_please_wait = 2131559061;
    public static final int authorization_failure = 2131559062;
    public static final int bad_network = 2131559063;
    public static final int being_generated_images = 2131559064;
    public static final int binding_mobile_phone_number_be_able_login = 2131559066;
    public static final int binding_pay = 2131559067;
    public static final int binding_success = 2131559068;
    public static final int binding_wx_success = 2131559069;
    public static final int ble_devices_not_support = 2131559072;
    public static final int bottom_sheet_behavior = 2131559073;
    /**
     * buy_now, at 2131559078, follows bottom_sheet_behavior at 2131559073, so four values
     * (2131559074 to 2131559077) are unassigned here.
     */
    public static final int buy_now = 2131559078;
    public static final int call_prompt = 2131559079;
    public static final int can_insufficient = 2131559080;
    public static final int can_shelves = 2131559081;
    public static final int can_shelves_insufficient = 2131559082;
    /**
     * This general cancel key, 2131559083, is separate from the page-scoped ones such as
     * AddressPage_cancel (2131558416) and SharePage_cancel (2131558944). Any of them can appear as
     * case labels in the same switch without a duplicate-label compile error, because all values
     * differ.
     */
    public static final int cancel = 2131559083;
    public static final int cancel_application_successful = 2131559084;
    public static final int cancel_collection_success = 2131559085;
    public static final int cancel_success = 2131559086;
    public static final int change_password_successfully = 2131559087;
    public static final int character_counter_pattern = 2131559088;
    public static final int checking_update_tip = 2131559090;
    public static final int click_to_restart = 2131559091;
    public static final int collage_grop_gone = 2131559093;
    public static final int collection_success = 2131559094;
    public static final int comment_success = 2131559095;
    public static final int confirm_submite_apply = 2131559096;
    public static final int connect_error = 2131559097;
    public static final int connect_timeout = 2131559098;
    public static final int copy_success = 2131559102;
    public static final int count_string = 2131559103;
    public static final int current_the_latest_version = 2131559104;
    public static final int data_generation_has_failed = 2131559105;
    public static final int default_address = 2131559106;
    public static final int delete = 2131559107;
    public static final int delete_eye_of_god_apk = 2131559108;
    public static final int delete_failues = 2131559109;
    public static final int delete_success = 2131559110;
    /**
     * done is 2131559121, and the key before it, delete_success, is 2131559110. That leaves ten
     * unassigned values, 2131559111 to 2131559120.
     */
    public static final int done = 2131559121;
    /**
     * download_complete_updating (2131559122) precedes download_completed (2131559123) because the
     * underscore sorts below d. For the same reason download_success (2131559125) precedes
     * downloading_tip (2131559128).
     */
    public static final int download_complete_updating = 2131559122;
    public static final int download_completed = 2131559123;
    public static final int download_failues = 2131559124;
    public static final int download_success = 2131559125;
    public static final int downloading_tip = 2131559128;
    public static final int enter_nickname_between_characters = 2131559129;
    public static final int failed_get_water = 2131559132;
    public static final int failed_upload = 2131559133;
    public static final int failed_upload_the_data = 2131559134;
    public static final int failues_please_check_net = 2131559135;
    public static final int feedback_failues_wait = 2131559136;
    public static final int feedback_success = 2131559137;
    /**
     * The fgh_ names form a gap-free run of seven keys, from 2131559138 to 2131559144: the mask_
     * keys first, then the text_ keys.
     */
    public static final int fgh_mask_bottom = 2131559138;
    public static final int fgh_mask_top_pull = 2131559139;
    public static final int fgh_mask_top_release = 2131559140;
    public static final int fgh_text_game_over = 2131559141;
    public static final int fgh_text_loading = 2131559142;
    public static final int fgh_text_loading_failed = 2131559143;
    public static final int fgh_text_loading_finish = 2131559144;
    public static final int focus_success = 2131559146;
    public static final int for_cancellation = 2131559147;
    public static final int fragmentdiary_push_text = 2131559149;
    public static final int generate_data_failed = 2131559150;
    public static final int get_the_success = 2131559151;
    public static final int gravity_center = 2131559152;
    public static final int gravity_left = 2131559153;
    public static final int gravity_right = 2131559154;
    /**
     * health_high is 2131559168, and gravity_right before it is 2131559154, so thirteen values,
     * 2131559155 to 2131559167, are unassigned. health_serious_thin (2131559174) precedes
     * health_severe_low (2131559175) because r sorts before v.
     */
    public static final int health_high = 2131559168;
    public static final int health_high_side = 2131559169;
    public static final int health_low_side = 2131559170;
    public static final int health_normal = 2131559171;
    public static final int health_obesity = 2131559172;
    public static final int health_serious_high = 2131559173;
    public static final int health_serious_thin = 2131559174;
    public static final int health_severe_low = 2131559175;
    public static final int health_standard = 2131559176;
    public static final int health_sufficient = 2131559177;
    public static final int health_up_to_standard = 2131559178;
    public static final int hello_world = 2131559179;
    public static final int help1 = 2131559180;
    public static final int help2 = 2131559181;
    public static final int hint_notedetails = 2131559182;
    /**
     * The hms_ names form a gap-free run of twenty-four keys, from 2131559183 to 2131559206.
     * hms_check_no_update (2131559189) precedes hms_checking (2131559190) because the underscore
     * sorts below i.
     */
    public static final int hms_abort = 2131559183;
    public static final int hms_abort_message = 2131559184;
    public static final int hms_bindfaildlg_message = 2131559185;
    public static final int hms_bindfaildlg_title = 2131559186;
    public static final int hms_cancel = 2131559187;
    public static final int hms_check_failure = 2131559188;
    public static final int hms_check_no_update = 2131559189;
    public static final int hms_checking = 2131559190;
    public static final int hms_confirm = 2131559191;
    public static final int hms_download_failure = 2131559192;
    public static final int hms_download_no_space = 2131559193;
    public static final int hms_download_retry = 2131559194;
    public static final int hms_downloading = 2131559195;
    public static final int hms_downloading_loading = 2131559196;
    public static final int hms_downloading_new = 2131559197;
    public static final int hms_gamebox_name = 2131559198;
    public static final int hms_install = 2131559199;
    public static final int hms_install_message = 2131559200;
    public static final int hms_push_channel = 2131559201;
    public static final int hms_retry = 2131559202;
    public static final int hms_update = 2131559203;
    public static final int hms_update_message = 2131559204;
    public static final int hms_update_message_new = 2131559205;
    public static final int hms_update_title = 2131559206;
    /**
     * input_content_no_null is 2131559212, after hint_notedetails, hms_update_title at 2131559206,
     * leaving five unassigned values, 2131559207 to 2131559211.
     */
    public static final int input_content_no_null = 2131559212;
    public static final int insufficient_inventory = 2131559213;
    public static final int invite_code_copy_success = 2131559214;
    public static final int invite_fans = 2131559215;
    public static final int lack_balance = 2131559217;
    public static final int lanmu_live = 2131559218;
    public static final int library_name = 2131559219;
    public static final int load_end = 2131559225;
    public static final int load_failed = 2131559226;
    public static final int loading = 2131559227;
    public static final int login_failure = 2131559228;
    public static final int login_failure_agine_login = 2131559229;
    public static final int login_splash_bind = 2131559230;
    public static final int login_splash_hint1 = 2131559231;
    public static final int material_already_success = 2131559232;
    /**
     * modify_failues_retry is 2131559251, and material_already_success before it is 2131559232.
     * That leaves eighteen unassigned values, 2131559233 to 2131559250, the widest skip anywhere
     * in the table.
     */
    public static final int modify_failues_retry = 2131559251;
    /**
     * modify_success is 2131559258, six above modify_failues_retry, so 2131559252 to 2131559257
     * are unassigned.
     */
    public static final int modify_success = 2131559258;
    public static final int msg_amount_limit = 2131559259;
    public static final int msg_size_limit = 2131559260;
    public static final int network_not_available = 2131559261;
    /**
     * From no_amount_can_withdrawal (2131559263) through phone_format_err (2131559295),
     * thirty-three keys run without a skip. no_amount_withdrawal precedes no_available_balance
     * because m sorts before v.
     */
    public static final int no_amount_can_withdrawal = 2131559263;
    public static final int no_amount_withdrawal = 2131559264;
    public static final int no_available_balance = 2131559265;
    public static final int no_coupon = 2131559266;
    public static final int no_custom_solutions = 2131559267;
    public static final int no_frequent_operation = 2131559268;
    public static final int no_input_expression = 2131559269;
    public static final int no_more_diary = 2131559270;
    public static final int no_more_review_history = 2131559271;
    public static final int no_net = 2131559272;
    public static final int no_please_said = 2131559273;
    public static final int no_qq_installed = 2131559274;
    public static final int no_review_history = 2131559275;
    public static final int no_specification = 2131559276;
    public static final int no_url = 2131559277;
    public static final int no_wechat_installed = 2131559278;
    public static final int no_wibo_installed = 2131559279;
    /**
     * not_available (2131559280) comes after no_wibo_installed (2131559279) because the underscore
     * in "no_" (95) sorts below t (116) in "not".
     */
    public static final int not_available = 2131559280;
    public static final int not_installed = 2131559281;
    public static final int only_commodities_exchange = 2131559282;
    public static final int order_num_copy_success = 2131559283;
    public static final int other_login_please_agine_login = 2131559284;
    public static final int packid_copy_success = 2131559285;
    public static final int parse_error = 2131559286;
    public static final int password_successfully = 2131559287;
    public static final int password_toggle_content_description = 2131559288;
    public static final int path_password_eye = 2131559289;
    public static final int path_password_eye_mask_strike_through = 2131559290;
    public static final int path_password_eye_mask_visible = 2131559291;
    public static final int path_password_strike_through = 2131559292;
    public static final int pay_for_failure = 2131559293;
    public static final int pay_for_success = 2131559294;
    public static final int phone_format_err = 2131559295;
    public static final int pic_already_save = 2131559298;
    public static final int picker_done_with_count = 2131559299;
    public static final int picker_over_max_count_tips = 2131559300;
    /**
     * please_courier_number is 2131559309, and picker_over_max_count_tips before it is 2131559300.
     * That leaves eight unassigned values, 2131559301 to 2131559308.
     */
    public static final int please_courier_number = 2131559309;
    public static final int please_enter_the_age = 2131559310;
    public static final int please_enter_the_height = 2131559311;
    public static final int please_feekback_type = 2131559312;
    public static final int please_fill_content = 2131559313;
    public static final int please_get_code = 2131559314;
    public static final int please_input_address = 2131559315;
    public static final int please_input_amount = 2131559316;
    public static final int please_input_code = 2131559317;
    public static final int please_input_correct_phone = 2131559318;
    public static final int please_input_correct_wx = 2131559319;
    public static final int please_input_detailed_address = 2131559320;
    public static final int please_input_individuality_signature = 2131559321;
    public static final int please_input_invite_code = 2131559322;
    public static final int please_input_nickname = 2131559323;
    public static final int please_input_opinion = 2131559324;
    public static final int please_input_person = 2131559325;
    public static final int please_input_person_phone = 2131559326;
    public static final int please_input_phone = 2131559327;
    public static final int please_input_refunt_type = 2131559328;
    public static final int please_input_seach_content = 2131559329;
    public static final int please_read_agreement = 2131559330;
    public static final int please_select_courier_company = 2131559331;
    public static final int please_select_images_published = 2131559332;
    public static final int please_select_picture = 2131559333;
    public static final int please_select_size = 2131559334;
    public static final int please_select_your_attention = 2131559335;
    /**
     * please_selecte_feedback_type (2131559336) falls between please_select_your_attention
     * (2131559335) and please_selected_address (2131559337). "please_select_" sorts before
     * "please_selecte", whose following underscore sorts before the d of "please_selected".
     */
    public static final int please_selecte_feedback_type = 2131559336;
    public static final int please_selected_address = 2131559337;
    public static final int please_selected_refund_goods = 2131559338;
    public static final int please_selected_refund_way = 2131559339;
    public static final int please_test_the_current_network_status = 2131559340;
    public static final int please_to_get_peach = 2131559341;
    public static final int point_great_success = 2131559342;
    public static final int poor_network = 2131559343;
    public static final int preview = 2131559344;
    /**
     * progress_downloading is 2131559353, eight above preview (2131559344), so 2131559345 to
     * 2131559352 are unassigned.
     */
    public static final int progress_downloading = 2131559353;
    public static final int prompt1 = 2131559354;
    public static final int prompt2 = 2131559355;
    public static final int publish_failed = 2131559356;
    public static final int publish_success = 2131559357;
    public static final int publish_success_wait_verify = 2131559358;
    public static final int rationale_ask_again = 2131559360;
    public static final int refund_applyexpress = 2131559362;
    public static final int refund_applyexpress_hint2 = 2131559363;
    public static final int refund_applying_hint = 2131559364;
    public static final int refund_applying_hint1 = 2131559365;
    public static final int refund_applying_hint2 = 2131559366;
    public static final int refund_applysuccess_hint = 2131559367;
    public static final int refund_success_hint = 2131559368;
    public static final int remove_focus_success = 2131559371;
    public static final int replace = 2131559373;
    public static final int replay = 2131559374;
    public static final int reply_success = 2131559375;
    public static final int report_advice = 2131559376;
    public static final int report_content = 2131559377;
    public static final int report_failes = 2131559378;
    public static final int report_other = 2131559379;
    public static final int report_success = 2131559380;
    public static final int request_failues_please_wait = 2131559381;
    public static final int request_failure_retry = 2131559382;
    public static final int response_return_error = 2131559383;
    /**
     * rule_1 through rule_4 take 2131559384 to 2131559387 in digit order, and rule_password
     * follows at 2131559388 because digits (48 to 57) sort below lower-case letters.
     */
    public static final int rule_1 = 2131559384;
    public static final int rule_2 = 2131559385;
    public static final int rule_3 = 2131559386;
    public static final int rule_4 = 2131559387;
    public static final int rule_password = 2131559388;
    public static final int save_pic_success = 2131559390;
    public static final int save_success = 2131559391;
    public static final int scanner_action_cancel = 2131559392;
    public static final int scanner_action_scan = 2131559393;
    public static final int scanner_title = 2131559394;
    public static final int search_goods_like_recommend = 2131559395;
    public static final int search_menu_title = 2131559396;
    public static final int select = 2131559399;
    public static final int select_image_title = 2131559400;
    public static final int select_null = 2131559401;
    public static final int select_title = 2131559402;
    public static final int select_video_title = 2131559403;
    public static final int selecte_success = 2131559404;
    public static final int set_the_default_address_successfully = 2131559408;
    public static final int share_cancel = 2131559410;
    public static final int share_failure = 2131559411;
    public static final int share_know = 2131559412;
    public static final int share_note = 2131559413;
    public static final int share_success = 2131559414;
    public static final int shoot_failure = 2131559415;
    /**
     * The signin_rules_ suffixes are number words, so they sort as text and not by count: five
     * (2131559417), four, one (2131559419), six, three, two (2131559422). Code that walks these by
     * value gets that word order, not one to six.
     */
    public static final int signin_rules_five = 2131559417;
    public static final int signin_rules_four = 2131559418;
    public static final int signin_rules_one = 2131559419;
    public static final int signin_rules_six = 2131559420;
    public static final int signin_rules_three = 2131559421;
    public static final int signin_rules_two = 2131559422;
    /**
     * The srl_ names form a gap-free run of seventeen keys, from 2131559423 to 2131559439: the
     * component and content keys, then the footer keys, then the header keys.
     */
    public static final int srl_component_falsify = 2131559423;
    public static final int srl_content_empty = 2131559424;
    public static final int srl_footer_failed = 2131559425;
    public static final int srl_footer_finish = 2131559426;
    public static final int srl_footer_loading = 2131559427;
    public static final int srl_footer_nothing = 2131559428;
    public static final int srl_footer_pulling = 2131559429;
    public static final int srl_footer_refreshing = 2131559430;
    public static final int srl_footer_release = 2131559431;
    public static final int srl_header_failed = 2131559432;
    public static final int srl_header_finish = 2131559433;
    public static final int srl_header_loading = 2131559434;
    public static final int srl_header_pulling = 2131559435;
    public static final int srl_header_refreshing = 2131559436;
    public static final int srl_header_release = 2131559437;
    public static final int srl_header_secondary = 2131559438;
    public static final int srl_header_update = 2131559439;
    public static final int start_download = 2131559440;
    public static final int status_bar_notification_info_overflow = 2131559441;
    public static final int string_camera = 2131559442;
    public static final int string_count = 2131559443;
    public static final int submitted_successfully = 2131559444;
    public static final int temporarily_no_number = 2131559447;
    /**
     * text_space_4 (2131559448) keeps its digit as part of the name and sorts by the letters
     * before it, between temporarily_no_number (2131559447) and
     * the_commodity_has_been_pulled_from_the_shelves (2131559449).
     */
    public static final int text_space_4 = 2131559448;
    public static final int the_commodity_has_been_pulled_from_the_shelves = 2131559449;
    public static final int the_inventory_shortage = 2131559450;
    public static final int the_number_beyond_scope = 2131559451;
    public static final int the_video_can_play_well = 2131559452;
    public static final int there_no_more_data = 2131559453;
    /**
     * tip_force_offline (2131559454) precedes the three tips_not_wifi keys (2131559455 to
     * 2131559457) because the underscore sorts below s.
     */
    public static final int tip_force_offline = 2131559454;
    public static final int tips_not_wifi = 2131559455;
    public static final int tips_not_wifi_cancel = 2131559456;
    public static final int tips_not_wifi_confirm = 2131559457;
    public static final int title = 2131559458;
    public static final int title_activity_invited = 2131559459;
    public static final int title_activity_login_splash = 2131559460;
    public static final int title_activity_refund_details = 2131559461;
    public static final int title_settings_dialog = 2131559462;
    public static final int to_expand_hint = 2131559463;
    public static final int to_shrink_hint = 2131559464;
    public static final int toast_bindcheck = 2131559465;
    public static final int toast_bindsuccess = 2131559466;
    public static final int today_not_greater_than = 2131559467;
    public static final int two_password_please_enter_again = 2131559472;
    /**
     * The umeng_ names take six consecutive values, 2131559473 to 2131559478. They follow
     * two_password_please_enter_again (2131559472), which sits after a skip of four values,
     * 2131559468 to 2131559471.
     */
    public static final int umeng_socialize_sharetodouban = 2131559473;
    public static final int umeng_socialize_sharetolinkin = 2131559474;
    public static final int umeng_socialize_sharetorenren = 2131559475;
    public static final int umeng_socialize_sharetosina = 2131559476;
    public static final int umeng_socialize_sharetotencent = 2131559477;
    public static final int umeng_socialize_sharetotwitter = 2131559478;
    public static final int unknown_error = 2131559480;
    public static final int update_failues_retry = 2131559481;
    public static final int update_success = 2131559482;
    public static final int upload_failed = 2131559483;
    /**
     * The upsdk_ names form a gap-free run of twenty-three keys, from 2131559484 to 2131559506.
     * upsdk_update_check_no_new_version (2131559505) precedes upsdk_updating (2131559506) because
     * e sorts before i.
     */
    public static final int upsdk_app_dl_installing = 2131559484;
    public static final int upsdk_app_download_info_new = 2131559485;
    public static final int upsdk_app_size = 2131559486;
    public static final int upsdk_app_version = 2131559487;
    public static final int upsdk_cancel = 2131559488;
    public static final int upsdk_checking_update_prompt = 2131559489;
    public static final int upsdk_choice_update = 2131559490;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131559491;
    public static final int upsdk_detail = 2131559492;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131559493;
    public static final int upsdk_install = 2131559494;
    public static final int upsdk_no_available_network_prompt_toast = 2131559495;
    public static final int upsdk_ota_app_name = 2131559496;
    public static final int upsdk_ota_cancel = 2131559497;
    public static final int upsdk_ota_force_cancel_new = 2131559498;
    public static final int upsdk_ota_notify_updatebtn = 2131559499;
    public static final int upsdk_ota_title = 2131559500;
    public static final int upsdk_storage_utils = 2131559501;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131559502;
    public static final int upsdk_third_app_dl_install_failed = 2131559503;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131559504;
    public static final int upsdk_update_check_no_new_version = 2131559505;
    public static final int upsdk_updating = 2131559506;
    /**
     * validation_fails is 2131559508, so 2131559507 is unassigned. video at 2131559510 leaves
     * 2131559509 unassigned as well.
     */
    public static final int validation_fails = 2131559508;
    public static final int video = 2131559510;
    public static final int video_already_save = 2131559511;
    public static final int video_dir_name = 2131559512;
    public static final int video_loading_faild = 2131559513;
    public static final int view_picture_page = 2131559515;
    public static final int withdrawal_success = 2131559516;
    public static final int you_are_currently_watching_this_video = 2131559517;
    /**
     * you_can_cancel_attention_you_yo (2131559518) precedes you_cancel_little_praise (2131559519)
     * because the underscore after "you_can" sorts below c. you_still_don_t_say_oh precedes
     * your_current_application_not_installed for the same reason, the underscore against r.
     */
    public static final int you_can_cancel_attention_you_yo = 2131559518;
    public static final int you_cancel_little_praise = 2131559519;
    public static final int you_have_admire_the = 2131559520;
    public static final int you_still_don_t_say_oh = 2131559521;
    /**
     * your_current_application_not_installed holds the highest value, 2131559522. From the lowest
     * value, 2131558400, the table spans 1123 values. The top value sits 15924125 below the int
     * maximum of 2147483647, so every value fits in an int without overflow.
     */
    public static final int your_current_application_not_installed = 2131559522;
}
