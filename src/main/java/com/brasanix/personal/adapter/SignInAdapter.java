package com.brasanix.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.entry.SigninData;

import java.util.List;

/**
 * Sign-in strip with one dot per day and a line to the next day.
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {

    private Context context;

    private List<SigninData.result> results;

    public SignInAdapter(Context context, List<SigninData.result> results) {
        this.context = context;
        this.results = results;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // An unexpected exception stops binding and leaves the rest of the row
        // in its recycled state.
        try {

            // The last day has no right line. This is also what keeps position + 1 in range in
            // setLineBackground.
            if (position == results.size() - 1) {
                holder.lineRightView.setVisibility(View.GONE);
            } else {
                holder.lineRightView.setVisibility(View.VISIBLE);
                setLineBackground(position, holder);
            }

            // Only "0" or a missing value shows the off dot. Any other value, even empty, shows on.
            if (results.get(position).getComplete() == null || results.get(position).getComplete().equals("0")) {
                holder.pointView.setImageResource(R.drawable.ic_point_off);
            } else {
                holder.pointView.setImageResource(R.drawable.ic_point_on);
            }

            holder.dayView.setText(results.get(position).getCode());
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        return results == null ? 0 : results.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_signin, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView lineRightView;
        public ImageView pointView;
        public TextView dayView;

        public ViewHolder(View itemView) {
            super(itemView);
            lineRightView = (TextView) itemView.findViewById(R.id.itemtv_signin_lineright);
            pointView = (ImageView) itemView.findViewById(R.id.itemimg_signin_point);
            dayView = (TextView) itemView.findViewById(R.id.itemtv_signin_day);
        }

    }

    public void setLineBackground(int position, SignInAdapter.ViewHolder holder) {
        // The line is pink only when this day and the next are both complete, meaning neither "0"
        // nor empty nor missing. Example: with days "1","1","0" the first line is pink and the second dark.
        if (results.get(position).getComplete() != null && !results.get(position).getComplete().equals("0") && !results.get(position).getComplete().isEmpty()) {
            if (results.get(position + 1).getComplete() != null && !results.get(position + 1).getComplete().equals("0") && !results.get(position + 1).getComplete().isEmpty()) {
                holder.lineRightView.setBackgroundResource(R.drawable.line_pink_right);
            } else {
                holder.lineRightView.setBackgroundResource(R.drawable.line_dark);
            }
        } else {
            holder.lineRightView.setBackgroundResource(R.drawable.line_dark);
        }
    }


}
