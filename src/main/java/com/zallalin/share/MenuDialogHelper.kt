/*
 * Shows a bottom-aligned TListDialog with a four-column grid of names, each with the icon at the
 * same index. The two overloads differ only in the click listener classes they register. Both cast
 * context to AppCompatActivity to get its supportFragmentManager, so any other Context throws
 * ClassCastException. The caller's position comes back to the SelectItemListener as the
 * requestCode, together with the chosen icon's drawable id.
 */
package com.zallalin.share

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import com.miteria.common.baseUI.BaseMVPFragment
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog

object MenuDialogHelper {

/**
 * 分享管理菜单对话框
 */
fun showMenuDialog(fragment: BaseMVPFragment<*, *, *>, for_type: Int, position: Int, names: ArrayList<String>,
                                        icons: ArrayList<Int>, context: Context,
                                        onSelectItemClickListener: SelectItemListener) {
    // Four columns, so six items show as one row of 4 and a second row of 2.
    val layoutManager = GridLayoutManager(context, 4)
    // names and icons are parallel lists; every name needs an icon at the same index, or convert
    // throws.
    val adapter = object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
        override fun convert(holder: BindViewHolder, position: Int, s: String) {
            holder.setText(R.id.text, s)
            holder.setImageResource(R.id.icon, icons[position])
        }

    }
    val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
            .setLayout(R.layout.dialog_bottom_model_view, 1, layoutManager)
            .setDim(context, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setClickIds(intArrayOf(R.id.cancel))
            .setOnViewClickListener(FragmentDismissClickListener())
            .setAdapter(adapter)
            .setItemClickListener(FragmentIconSelectListener(icons, onSelectItemClickListener, position))
    builder.build().show()
}

/**
 * 分享管理菜单对话框
 */
fun showMenuDialog(activity: AppCompatActivity, for_type: Int, position: Int, names: ArrayList<String>,
                                 icons: ArrayList<Int>, context: Context,
                                 onSelectItemClickListener: SelectItemListener) {
    val layoutManager = GridLayoutManager(context, 4)
    val adapter = object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
        override fun convert(holder: BindViewHolder, position: Int, s: String) {
            holder.setText(R.id.text, s)
            holder.setImageResource(R.id.icon, icons[position])
        }

    }
    // Same cast requirement as the fragment overload.
    val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
            .setLayout(R.layout.dialog_bottom_model_view, 1, layoutManager)
            .setDim(context, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setClickIds(intArrayOf(R.id.cancel))
            .setOnViewClickListener(ActivityDismissClickListener())
            .setAdapter(adapter)
            .setItemClickListener(ActivityIconSelectListener(icons, onSelectItemClickListener, position))
    builder.build().show()
}
}
