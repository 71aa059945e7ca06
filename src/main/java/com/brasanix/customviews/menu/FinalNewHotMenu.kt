/*
 * Shows a full-screen, transparent dialog holding a vertical list of MenuItem titles, placed just
 * under an optional anchor view. Callers build it with create, may call setAnchorView, then call
 * show. The anchor must be set before the first show, because onCreate reads it while laying out.
 * MyAdapter renders one text row plus a divider per item and colours the selected row. Every row
 * shares one AdapterItemClickListener, which reads the row index from the view tag, dismisses the
 * dialog, updates the selection and calls OnItemSelectListener; taps elsewhere on the layout, or
 * outside the window, also close it.
 */
package com.brasanix.customviews.menu

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brasanix.customviews.BaseDialog
import com.brasanix.customviews.R
import com.brasanix.tools.util.DensityUtils

import java.util.ArrayList

/**
 * 最终最热排序菜单
 */
class FinalNewHotMenu(
    context: Context,
    private val beans: ArrayList<MenuItem>,
    styleRes: Int,
    private val mOnItemSelectListener: OnItemSelectListener
) : BaseDialog(context, styleRes) {

    /**
     * Holds the menuRoot child, not the inflated root; only its margins are changed.
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: MyAdapter? = null

    //锚点 View
    private var anchorView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above this window draws the status bar transparent; older versions get
            // a translucent status bar instead.
            window!!.getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.statusBarColor = Color.TRANSPARENT
        } else {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        configureWindow()

        val rootView = LayoutInflater.from(context).inflate(R.layout.menu_final_new_hot, null)
        setupViews(rootView)
        setContentView(rootView)
    }

    fun setupViews(root: View) {
        root.setOnClickListener(DismissClickListener(this))

        this.rootView = root.findViewById(R.id.menuRoot)
        // Skipped when no anchor was set, which leaves menuRoot at its XML position. The cast
        // requires menuRoot's parent to be a RelativeLayout.
        anchorView?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val x = DensityUtils.dp2px(context, 10f)
            // This is the screen y plus 10 raw pixels: an anchor whose top is at y=300 gives a top
            // margin of 310, while the side margins are 10dp each.
            val topMargin = location[1] + 10
            val layoutParams = this.rootView?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(x, topMargin, x, 0)
        }
        recyclerView = root.findViewById(R.id.recyclerView)
        // Starts with row 0 selected; the adapter gets this dialog so its click listener can
        // dismiss it.
        adapter = MyAdapter(beans, context, mOnItemSelectListener, this, 0)
        recyclerView?.adapter = adapter
    }

    /**
     * 设置位置
     */
    fun setAnchorView(view: View): FinalNewHotMenu {
        // Read only in setupViews, so it must be set before the first show().
        anchorView = view
        return this
    }

    override fun show() {
        super.show()

        // super.show() creates the dialog on its first call, which runs onCreate; the full-screen
        // size is then set again on the shown window.
        val lp: WindowManager.LayoutParams = this.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        this.window!!.attributes = lp
    }

    /**
     * 配置window属性
     */
    private fun configureWindow() {
        // 设置点击区域外可关闭
        setCanceledOnTouchOutside(true)

        window!!.setGravity(Gravity.TOP)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
    }

    class MyAdapter(
        val beans: ArrayList<MenuItem>,
        private val context: Context,
        val mOnItemSelectListener: OnItemSelectListener,
        finalNewHotMenu: FinalNewHotMenu,
        private var selectedPosition: Int
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        /**
         * Each row is a 40dp title followed by a 0.5dp divider.
         */
        private var itemHeight: Int = DensityUtils.dp2px(context, 40f)
        private val dividerHeight: Int = DensityUtils.dp2px(context, 0.5f)
        private var selectedColor: Int = context.resources.getColor(R.color.color_ff412e)
        private var normalColor: Int = context.resources.getColor(R.color.color_999999)

        /**
         * One listener instance serves every row; it tells rows apart by the title's tag.
         */
        private val itemClickListener: AdapterItemClickListener = AdapterItemClickListener(this, finalNewHotMenu)

        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
        }

        override fun getItemCount(): Int {
            return beans.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAdapter.ViewHolder {
            val root = LinearLayout(context)
            root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            root.orientation = LinearLayout.VERTICAL

            val titleView = TextView(context)
            // The id lets ViewHolder find this title again with findViewById.
            titleView.id = R.id.tvTitle

            val textParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            textParams.gravity = Gravity.CENTER
            titleView.setPadding(DensityUtils.dp2px(context, 16f), 0, 0, 0)
            titleView.layoutParams = textParams
            titleView.gravity = Gravity.CENTER_VERTICAL
            titleView.textSize = 14f
            titleView.setOnClickListener(itemClickListener)
            root.addView(titleView)

            val divider = View(context)
            divider.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dividerHeight
            )
            divider.setBackgroundColor(context.resources.getColor(R.color.color_f6f6f6))
            root.addView(divider)

            return ViewHolder(root)
        }

        override fun onBindViewHolder(holder: MyAdapter.ViewHolder, position: Int) {
            val item = beans[position]
            holder.titleView.text = item.title
            // Only the row at selectedPosition gets selectedColor; every other bound row is reset
            // to normalColor, which matters because views are recycled.
            if (selectedPosition == position) {
                holder.titleView.setTextColor(selectedColor)
            } else {
                holder.titleView.setTextColor(normalColor)
            }
            // Stores the adapter position for AdapterItemClickListener; it is refreshed on each
            // bind.
            holder.titleView.tag = position

        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        }

    }


    /**
     * Called after the dialog is dismissed and the selection redrawn, with the tapped item.
     */
    interface OnItemSelectListener {

        fun onItemSelected(item: MenuItem)
    }

    companion object MenuFactory {
        fun create(context: Context, beans: ArrayList<MenuItem>, onItemSelectListener: OnItemSelectListener): FinalNewHotMenu {

            // Uses the transparent full-screen dialog style; callers pass no style of their own.
            return FinalNewHotMenu(context, beans, R.style.FullScreenDialogTransparent, onItemSelectListener)
        }
    }

    class MenuItem(
        val itemId: Int,
        val title: String
    ) {
        override fun toString(): String {
            return "MenuItem(id=$itemId, title='$title')"
        }
    }
}
