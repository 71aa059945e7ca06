/*
 * Fills the eight prize slots of the lucky-draw board from the reward query and shows the
 * remaining draw count. The whole list is kept on the screen as rewardList. Entry i goes to slot
 * i: its text view gets the reward name, and its image view gets the image url passed through
 * buildResizedUrl for a 53 dp size. Entries past the eighth stay in rewardList but are not shown,
 * and when the list is short, the remaining slots keep what they showed before.
 */
package com.brasanix.personal.activity;

import com.bumptech.glide.Glide;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.QueryRewardData;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

class LuckyDrawRewardCallback extends BaseCallback<QueryRewardData> {
    final LuckyDrawActivity activity;

    LuckyDrawRewardCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryRewardData t) {
        // The list is stored before the slots are filled, and slot i shows entry i, so board
        // position and list index line up.
        this.activity.rewardList = t.getResult();
        for (int i = 0; i < t.getResult().size(); i++) {
            // Indexes 0 to 7 map to the numbered view pairs one to eight; the default case drops
            // any further entries.
            switch (i) {
                case 0:
                    this.activity.tvOne.setText(t.getResult().get(i).getReward());
                    // The size argument is 53 dp converted to device pixels; every slot repeats
                    // the same computation.
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivOne);
                    break;
                case 1:
                    this.activity.tvTwo.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivTwo);
                    break;
                case 2:
                    this.activity.tvThree.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivThree);
                    break;
                case 3:
                    this.activity.tvFour.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivFour);
                    break;
                case 4:
                    this.activity.tvFive.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivFive);
                    break;
                case 5:
                    this.activity.tvSix.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivSix);
                    break;
                case 6:
                    this.activity.tvSeven.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivSeven);
                    break;
                case 7:
                    this.activity.tvEight.setText(t.getResult().get(i).getReward());
                    Glide.with(this.activity.getBaseContext()).load(AppUtils.buildResizedUrl(t.getResult().get(i).getImgUrl(), DensityUtils.dp2px(this.activity.getBaseContext(), 53.0f))).into(this.activity.ivEight);
                    break;
                default:
                    break;
            }
        }
        // The times field replaces any earlier count. Appending "" turns the int into text,
        // because setText with a bare int would be read as a resource id.
        this.activity.remainingChances = t.getTimes();
        this.activity.numberText.setText(this.activity.remainingChances + "");
    }
}
