/*
 * Builds and shows a full-width, bottom-anchored grid dialog of labelled icons from parallel name
 * and icon lists. Both overloads configure the same TListDialog builder, bind each name with the
 * icon at the same index, and route item taps to a listener that reports menuId and the tapped
 * icon id to the caller's MenuSelectListener. They differ only in the cancel handler class and the
 * item-click listener class.
 */
package com.brasanix.circle.configuration

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import com.miteria.common.baseUI.BaseMVPFragment
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog

object MenuDialogHelper {

fun showMenuDialog(fragment: BaseMVPFragment<*, *, *>, type: Int, menuId: Int, names: ArrayList<String>,
                                        icons: ArrayList<Int>, context: Context,
                                        onSelectItemClickLesenter: MenuSelectListener) {

    // Four columns per row; seven names give two rows, four then three.
    val layoutManager = GridLayoutManager(context, 4)
    // The builder needs a FragmentManager, so context must be an AppCompatActivity or this cast
    // throws.
    val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
    builder.setListLayoutRes(R.layout.dialog_bottom_model_view, 1, layoutManager)
    builder.setScreenWidthAspect(context, 1.0f)
    builder.setGravity(Gravity.BOTTOM)
    // Makes the cancel view clickable; the view-click listener set next dismisses the dialog when
    // it is tapped.
    builder.addOnClickListener(intArrayOf(R.id.cancel))
    builder.setOnViewClickListener(CancelClickListener())

    // Rows come from names, and each row reads icons[position], so icons must have at least as
    // many entries as names or binding throws IndexOutOfBoundsException.
    val itemAdapter = object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {

        override fun onBind(holder: BindViewHolder, position: Int, s: String) {
            holder.setText(R.id.text, s)
            holder.setImageResource(R.id.icon, icons[position])
        }

    }

    builder.setAdapter(itemAdapter)
    // A tap reports menuId together with icons[position], the drawable id, not the label.
    builder.setOnAdapterItemClickListener(MenuItemClickListener(icons, onSelectItemClickLesenter, menuId))

    val dialog = builder.create()
    dialog.show()

}



fun showMenuDialog(activity: AppCompatActivity, type: Int, menuId: Int, names: ArrayList<String>,
                                 icons: ArrayList<Int>, context: Context,
                                 onSelectItemClickLesenter: MenuSelectListener) {

    val layoutManager = GridLayoutManager(context, 4)
    // This casts context, not activity, so a non-AppCompatActivity context throws.
    val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
    builder.setListLayoutRes(R.layout.dialog_bottom_model_view, 1, layoutManager)
    builder.setScreenWidthAspect(context, 1.0f)
    builder.setGravity(Gravity.BOTTOM)
    builder.addOnClickListener(intArrayOf(R.id.cancel))
    builder.setOnViewClickListener(DismissClickListener())

    val itemAdapter = object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {

        override fun onBind(holder: BindViewHolder, position: Int, s: String) {
            holder.setText(R.id.text, s)
            holder.setImageResource(R.id.icon, icons[position])
        }

    }

    builder.setAdapter(itemAdapter)
    // Same reporting as the fragment overload, through ShareItemClickListener.
    builder.setOnAdapterItemClickListener(ShareItemClickListener(icons, onSelectItemClickLesenter, menuId))

    val dialog = builder.create()
    dialog.show()

}
}
