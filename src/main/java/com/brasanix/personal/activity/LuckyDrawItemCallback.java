/*
 * Fills the lucky-draw screen's info flipper from the draw-log reply. For each entry it inflates
 * one item layout, loads the entry's head image into it with Glide, sets the name and content text
 * and appends the view, so the flipper shows the entries in the reply's order.
 */
package com.brasanix.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasanix.personal.R;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.LuckDrawData;

class LuckyDrawItemCallback extends BaseCallback<LuckDrawData> {
    final LuckyDrawActivity activity;

    LuckyDrawItemCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LuckDrawData t) {
        for (LuckDrawData.ResultBean bean : t.getResult()) {
            // This callback only adds views and never removes them, so a second successful reply
            // appends its items after the earlier ones.
            View flipperItem = View.inflate(this.activity.getBaseContext(), R.layout.item_luck_draw_layout, null);
            TextView nameTv = (TextView) flipperItem.findViewById(R.id.tv_name);
            TextView contextTv = (TextView) flipperItem.findViewById(R.id.tv_context);
            ImageView flipperHead = (ImageView) flipperItem.findViewById(R.id.iv_head);
            // Glide loads the image asynchronously, so the texts are set without waiting for it.
            Glide.with(this.activity.getBaseContext()).load(bean.getRobotHeadImageUrl()).into(flipperHead);
            nameTv.setText(bean.getName());
            contextTv.setText(bean.getContent());
            this.activity.infoFlipper.addView(flipperItem);
        }
    }
}
