/*
 * Builds a share poster off screen and returns it through PosterCallback, either as a bitmap or as
 * a saved gallery path. generatePoster reads goodsType from the data map and picks a layout
 * template. Each builder fills in texts and a 70dp QR code, then starts Glide image loads whose
 * targets call deliverResult once the images are in place. The rendering flag lives on the
 * instance, which is why getInstance hands out a fresh generator per poster. The card is never
 * attached to a window, so it is measured and laid out by hand before it is drawn.
 */
package com.fensato.www.utils.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fensato.www.R;
import com.fensato.www.utils.common.Md5Utils;
import com.brasanix.customviews.RoundImageView;
import com.brasanix.customviews.utils.CenteredImageSpan;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.MediaSaver;
import com.brasanix.tools.util.ToastUtil;

import java.io.File;
import java.util.Map;

/**
 * 分享 海报生成
 */
public class PosterGenerator {
    // Set once a result is delivered; later image loads are then ignored
    boolean rendering = false;

    public PosterGenerator() {

    }

    /**
     * Fills the single-picture template with the price, an optional coupon, the title with a
     * leading badge, the struck-through old price and a QR code for codeUrl. The goods picture
     * then arrives through PosterImageTarget, which captures cardLayout.
     */
    private void buildTbPoster(final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly){
        LayoutInflater mInflator = LayoutInflater.from(activity);
        View cardView = mInflator.inflate(R.layout.posters_bg_tb,null);
        final RelativeLayout cardLayout = (RelativeLayout)  cardView.findViewById(R.id.card);
        final ImageView itemImg = (ImageView)cardView.findViewById(R.id.pic);
        final ImageView codeImg = (ImageView)cardView.findViewById(R.id.code);
        final TextView goodNameTv = (TextView)cardView.findViewById(R.id.tv_good_name);
        final TextView discountTv = (TextView)cardView.findViewById(R.id.tv_discount);
        final TextView priceTv = (TextView)cardView.findViewById(R.id.tv_price);
        final TextView oPrice = (TextView)cardView.findViewById(R.id.older_price);

        priceTv.setText(data.get("Price"));
        // An empty or missing Discount hides the coupon label; otherwise a value such as "5" is
        // shown as "5元券".
        if(TextUtils.isEmpty(data.get("Discount"))){
            discountTv.setVisibility(View.GONE);
        }else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(data.get("Discount") + "元券");
        }
        int resId = R.drawable.share_image_tb;

        // imageType "1" picks the alternative badge drawable; any other value, including null,
        // keeps the default one.
        if ("1".equals(data.get("imageType"))) {
            resId = R.drawable.share_image_tmall;
        } else {
            resId = R.drawable.share_image_tb;
        }
        // The leading 图 character is only a placeholder: the span over index 0 to 1 draws the
        // badge drawable in its place, so the title starts with the icon.
        SpannableString spanText = new SpannableString("图" + data.get("GoodsName"));
        CenteredImageSpan span = new CenteredImageSpan(activity, resId);
        spanText.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        goodNameTv.setText(spanText);
        oPrice.setText("¥" + data.get("OlderPrice"));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing
        // rather than adding to it.
        oPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // createQrCode returns null for an empty codeUrl, in which case the code image is simply
        // cleared.
        Bitmap code = QrCodeUtils.createQrCode(data.get("codeUrl"), DensityUtils.dp2px(activity,70.0F), DensityUtils.dp2px(activity,70.0F));
        codeImg.setImageBitmap(code);
        // The poster is only delivered from this target's onResourceReady, so a picture that never
        // loads means no success or copy callback.
        Glide.with(activity).asBitmap()
                .load(data.get("ImgUrl"))
                .into(new PosterImageTarget(this, itemImg, activity, data, cardLayout, callback, copyOnly));
    }


    /**
     * Fills the two-mode template: goodsType 5 shows the live block with the name, and any other
     * value shows the alternative block with name and beginTime. Its QR code encodes shareUrl, and
     * the round icon loaded into RoundImageTarget triggers delivery.
     */
    private void buildLivePoster(final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly){
        // goodsType is parsed again here; a missing or non-numeric value throws
        // NumberFormatException.
        int goodsType = Integer.valueOf(data.get("goodsType"));
        LayoutInflater mInflator = LayoutInflater.from(activity);
        View cardView = mInflator.inflate(R.layout.posters_live,null);
        final RelativeLayout cardLayout = (RelativeLayout) cardView.findViewById(R.id.card);
        final ImageView codeImg = (ImageView)cardView.findViewById(R.id.code);
        final TextView tvName = (TextView)cardView.findViewById(R.id.tvName);
        final LinearLayout llLive = (LinearLayout) cardView.findViewById(R.id.llLive);
        final TextView tvNameYu = (TextView)cardView.findViewById(R.id.tvNameYu);
        final TextView tvDateYu = (TextView)cardView.findViewById(R.id.tvDateYu);
        final LinearLayout llYu = (LinearLayout) cardView.findViewById(R.id.llYu);
        if(goodsType==5){
            llYu.setVisibility(View.GONE);
            llLive.setVisibility(View.VISIBLE);
            tvName.setText(data.get("name"));
        } else {
            llYu.setVisibility(View.VISIBLE);
            llLive.setVisibility(View.GONE);
            tvNameYu.setText(data.get("name"));
            tvDateYu.setText(data.get("beginTime"));
        }
        final RoundImageView iconImg = (RoundImageView) cardView.findViewById(R.id.pic);
        Bitmap code = QrCodeUtils.createQrCode(data.get("shareUrl"), DensityUtils.dp2px(activity,70.0F), DensityUtils.dp2px(activity,70.0F));
        codeImg.setImageBitmap(code);
        Glide.with(activity).asBitmap()
                .load(data.get("ImgUrl"))
                .into(new RoundImageTarget(this, iconImg, activity, data, cardLayout, callback, copyOnly));


    }


    /*创建海报模板*/
    private void buildBgOnePoster(final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly) {
        // Inflated without a parent, so the root's layout params are dropped; the card gets its
        // size later from the manual measure in captureView or saveToGallery.
        final View cardView = LayoutInflater.from(activity).inflate(R.layout.posters_bg_one, null);
        // The holder looks up the view ids that bindPoster fills, so each bg layout must define
        // them or bindPoster would dereference a null field.
        PosterViewHolder holder = new PosterViewHolder(cardView);
        final TextView oPrice = (TextView)cardView.findViewById(R.id.older_price);

        // Only this template and the second one show an old price; the third shows a start time
        // instead.
        oPrice.setText("¥" + data.get("OlderPrice"));
        oPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        bindPoster(activity, data, holder, callback, copyOnly);
    }

    /**
     * Used for goodsType 0 and 1; it matches the first template apart from the layout resource.
     */
    private void buildBgTwoPoster(final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly) {
        final View cardView = LayoutInflater.from(activity).inflate(R.layout.posters_bg_two, null);
        PosterViewHolder holder = new PosterViewHolder(cardView);
        final TextView oPrice = (TextView)cardView.findViewById(R.id.older_price);

        oPrice.setText("¥" + data.get("OlderPrice"));
        oPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        bindPoster(activity, data, holder, callback, copyOnly);
    }

    /**
     * Used for goodsType 2; it shows StartTime where the other two show the struck-through old
     * price.
     */
    private void buildBgThreePoster(final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly) {
        final View cardView = LayoutInflater.from(activity).inflate(R.layout.posters_bg_three, null);
        PosterViewHolder holder = new PosterViewHolder(cardView);
        final TextView time = (TextView)cardView.findViewById(R.id.time);

        time.setText(data.get("StartTime"));

        bindPoster(activity, data, holder, callback, copyOnly);
    }


    /**
     * Holds the views that the three bg templates share, so bindPoster and the pic and head
     * targets can fill any of them alike. cardView is the inner card group, not the inflated root,
     * and it is what gets captured.
     */
    static class PosterViewHolder {
        ImageView headView;
        TextView nameView;
        ImageView picView;
        TextView priceView;
        TextView contentView;
        TextView otherView;
        ImageView codeView;
        ViewGroup cardView;

        public PosterViewHolder(View cardView) {

            bindViews(cardView);
        }

        private void bindViews(View cardView) {
            nameView = (TextView) cardView.findViewById(R.id.name);
            headView = (ImageView) cardView.findViewById(R.id.head);
            picView = (ImageView) cardView.findViewById(R.id.pic);
            priceView = (TextView) cardView.findViewById(R.id.price);
            contentView = (TextView) cardView.findViewById(R.id.content);
            otherView = (TextView) cardView.findViewById(R.id.other);
            codeView = (ImageView) cardView.findViewById(R.id.code);
            this.cardView = (ViewGroup) cardView.findViewById(R.id.card);
        }
    }

    /**
     * Returns a new generator each time, so the rendering flag of one poster never blocks another.
     */
    public static PosterGenerator getInstance() {
        return new PosterGenerator();
    }

    /**
     * goodsType 0 or 1 goes to the second template, 2 to the third, 3 to the first, 4 to the
     * single-picture one, and 5 or 6 to the live one. Any other number builds nothing and no
     * callback fires; a missing or non-numeric value throws NumberFormatException.
     */
    public void generatePoster( final Activity activity, final Map<String, String> data, final PosterCallback callback, final boolean copyOnly) {
        int goodsType = Integer.valueOf(data.get("goodsType"));

        if (goodsType == 1 || goodsType == 0) {
            buildBgTwoPoster(activity, data, callback, copyOnly);
        } else if (goodsType == 2) {
            buildBgThreePoster(activity, data, callback, copyOnly);
        } else if (goodsType == 3) {
            buildBgOnePoster(activity, data, callback, copyOnly);
        } else if(goodsType == 4){
            buildTbPoster(activity, data, callback, copyOnly);
        }else if(goodsType == 5 || goodsType == 6){
            buildLivePoster(activity, data, callback, copyOnly);
        }
    }

    /**
     * Fills the shared fields from the data map and the stored nickname, draws the QR code, then
     * starts two independent loads: the goods picture and the user's head image. They can finish
     * in either order, so each target sets its own entry in isLoadIn, and only the one finishing
     * second calls deliverResult.
     */
    private void bindPoster(final Activity activity, final Map<String, String> data, final PosterViewHolder holder, final PosterCallback callback, final boolean copyOnly) {
        holder.nameView.setText(AppPrefs.getString("user_nickname"));
        holder.contentView.setText(data.get("GoodsName"));
        holder.otherView.setText(data.get("SellingPointsDesc"));
        holder.priceView.setText(data.get("Price"));
        String codeUrl = data.get("codeUrl");

        // goodsType "3" appends the activity id; for example codeUrl "u?id=9" with activityId "42"
        // becomes "u?id=9&activityId=42".
        if (data.get("goodsType").equals("3")) {
            codeUrl += ("&activityId=" + data.get("activityId"));
        }

        Bitmap code = QrCodeUtils.createQrCode(codeUrl, DensityUtils.dp2px(activity,70.0F), DensityUtils.dp2px(activity,70.0F));
        holder.codeView.setImageBitmap(code);
        // [0]: picture loaded, [1]: head image loaded
        final Boolean[] isLoadIn = new Boolean[]{false,false, false};

        // A failed picture load reports onFiale and leaves entry 0 unset, so the head target never
        // delivers afterwards. A failed head load falls back to a default image and still counts
        // as loaded.
        Glide.with(activity).asBitmap()
                .load(data.get("ImgUrl"))
                .into(new PosterPicTarget(this, holder, isLoadIn, activity, data, callback, copyOnly));
        Glide.with(activity).asBitmap()
                .load(AppPrefs.getString("user_headimage"))
                .into(new PosterHeadTarget(this, holder, isLoadIn, activity, data, callback, copyOnly));
    }

    /**
     * Setting rendering first makes every later target callback on this generator return early.
     * copyOnly hands a captured bitmap to onCopy and writes nothing. Otherwise the card is saved
     * and the returned path goes to onSuccess, or to onFiale if it is empty. With a null callback
     * the copy path does nothing, but the save path still writes the file.
     */
    void deliverResult(Activity activity, String posterId, final ViewGroup cardView, PosterCallback callback, boolean copyOnly) {
        rendering = true;
        if (copyOnly) {
            if (callback == null) return;
            callback.onCopy(captureView(cardView));
            return;
        }
        String localUri = saveToGallery(activity, posterId, cardView);
        if (callback == null) return;
        if (!TextUtils.isEmpty(localUri)) {
            callback.onSuccess(localUri);
        } else {
            callback.onFiale();
        }
    }

    /**
     * The card was inflated without a parent and never attached, so it has no size until it is
     * measured with UNSPECIFIED specs, which give its natural size, and laid out at the origin.
     * Only then does the drawing cache hold its pixels.
     */
    Bitmap captureView(View view) {

        // The cache is enabled before measure and layout so that getDrawingCache can render the
        // card once it has a size.
        view.setDrawingCacheEnabled ( true);

        //测量view的大小
        view.measure( View.MeasureSpec.makeMeasureSpec ( 0 , View.MeasureSpec.UNSPECIFIED ), View.MeasureSpec.makeMeasureSpec ( 0 , View.MeasureSpec.UNSPECIFIED ));

        //设置当前页面的大小及位置
        view.layout ( 0 , 0 , view.getMeasuredWidth (), view.getMeasuredHeight ());

        //获取view的图像，绘制在Bitmap中
        Bitmap bitMap = Bitmap.createBitmap ( view.getDrawingCache ( ));

        //释放view资源
        view.setDrawingCacheEnabled ( false );
        return bitMap;
    }

    /**
     * The file name is Md5Utils.md5Hex of posterId plus ".png", so the same id always maps to the
     * same file. If that file already exists, the card is not rendered again and its path is
     * returned after a toast. The folder is DCIM, or DCIM/Camera for the one device brand checked
     * through Build.BRAND.
     */
    String saveToGallery(Activity activity, String posterId, ViewGroup cardView) {
        String fileName = Md5Utils.md5Hex(posterId) + ".png";
        String localUri;
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            localUri = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            localUri = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        File dest = new File(localUri);
        if (dest.exists()) {
            ToastUtil.showOnMainThread(activity.getString(R.string.pic_already_save));
            return localUri;
        }

        // Same manual measure and layout as captureView, needed because the card is not attached
        // to any window.
        cardView.setDrawingCacheEnabled ( true);

        //测量view的大小
        cardView.measure( View.MeasureSpec.makeMeasureSpec ( 0 , View.MeasureSpec.UNSPECIFIED ), View.MeasureSpec.makeMeasureSpec ( 0 , View.MeasureSpec.UNSPECIFIED ));

        //设置当前页面的大小及位置
        cardView.layout ( 0 , 0 , cardView.getMeasuredWidth (), cardView.getMeasuredHeight ());

        MediaSaver.saveImageToDcim(activity, cardView.getDrawingCache ( ), fileName);
        ToastUtil.showOnMainThread(activity.getString(R.string.save_pic_success));
        //释放view资源
        cardView.setDrawingCacheEnabled ( false );
        return localUri;
    }

    /**
     * Receives the outcome of a poster: onSuccess with the saved path, onCopy with the bitmap when
     * copyOnly was set, or onFiale on a failed image load or an empty path.
     */
    public interface PosterCallback {

        void onSuccess(String card);

        void onFiale();

        void onCopy(Bitmap card);
    }
}
