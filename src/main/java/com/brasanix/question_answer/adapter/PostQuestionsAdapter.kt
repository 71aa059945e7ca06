/*
 * Backs a staggered grid for posting a question. Position 0 is a header with title, class and
 * content inputs, the middle positions show picked images or an add placeholder, and the last
 * position is a footer. preBindViewHolder marks each row's tag_two, and the inner ItemTouchHelper
 * callback reads that mark so only rows showing an image can be dragged. Item views share one
 * click listener, and the header's creation is reported through headCallback so the caller can
 * reach headHolder.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.PostQuestionsBean
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

import me.panpf.sketch.SketchImageView
import me.panpf.sketch.request.ShapeSize
import me.panpf.sketch.shaper.RoundRectImageShaper

class PostQuestionsAdapter : QABaseAdapter<PostQuestionsAdapter.ViewHolder>() {
    /**
     * One instance serves the add, image and remove views of every item row.
     */
    private val clickListener = PostQuestionsClickListener(this)
    var listener: PostQuestionsListener? = null
    private var padding: Int = 0
    private var spacing: Int = 0
    /**
     * These are filled by onAdapterReady. itemSize stays 0 until then, so item rows created
     * earlier get a zero height.
     */
    private var itemSize: Int = 0
    var beans: ArrayList<PostQuestionsBean>?=null
    /**
     * This is set only when createViewHolder builds the header row, and the private setter keeps
     * outside code from replacing it.
     */
    var headHolder:HeadViewHolder?=null
        private set(value) {
            field = value
        }
    var headCallback:HeadCreatedCallback?=null
    /**
     * This turns false when a drag starts, and nothing in this class sets it back to true.
     */
    internal var dragEnabled:Boolean=true
    /**
     * It does nothing until attachToRecyclerView is called with a list, and that call is not made
     * here.
     */
    val touchHelper = ItemTouchHelper(ItemTouchHelperCallback())

    inner class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
        val adapter get() = this@PostQuestionsAdapter

        // The header and any row with tag_two 1 (footer or add placeholder) get no movement flags.
        // Image rows may be dragged in all four directions, and swipe is never enabled.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?): Int {
            if (viewHolder is HeadViewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }
            // tag_two 为 1 的条目不可拖动
            val isFooterHolder = viewHolder?.itemView?.getTag(R.id.tag_two) as Int == 1
            if (isFooterHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }
            return ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN, 0);
        }

        // If the source is the header or the target has tag_two 1, the method returns before
        // notifyItemMoved, so nothing moves on screen.
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
            if (source is HeadViewHolder) {
                return true
            } else {
                val fixedTarget = target?.itemView?.getTag(R.id.tag_two) as Int == 1
                if (fixedTarget) {
                    return true
                }
            }

            // This only changes the displayed order, because beans is not reordered in this
            // method. targetPosition keeps the latest target adapter position.
            if (source != null && target != null) {
                targetPosition=target.adapterPosition
                this@PostQuestionsAdapter.notifyItemMoved(source.adapterPosition, targetPosition)
            }
            return true

        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE//空闲状态
                -> {
                    // On release, the dragged row scales back to normal over 300 ms, and
                    // animatorListener receives that animation's callbacks.
                    val holder = selectedHolder;
                    if (holder != null) {
                        holder.itemView
                                .animate()
                                .scaleY(1.0f)
                                .scaleX(1.0f)
                                .setDuration(300L)
                                .setListener(animatorListener)
                                .start()
                    }
                }
                ItemTouchHelper.ACTION_STATE_DRAG //拖拽
                -> {
                    // When a drag starts, the starting position is recorded, the previous target
                    // is reset to -1 and the row grows by 10% over 100 ms.
                    dragEnabled = false
                    if (viewHolder != null) {
                        selectedPosition = viewHolder.adapterPosition
                        targetPosition = -1
                        selectedHolder = viewHolder
                        val holder = selectedHolder;
                        if (holder != null) {
                            holder.itemView
                                    .animate()
                                    .scaleY(1.1f)
                                    .scaleX(1.1f)
                                    .setDuration(100L)
                                    .start()
                        }
                    }
                }
                ItemTouchHelper.ACTION_STATE_SWIPE//滑动
                -> {
                }
            }
        }

        private val animatorListener = MoveItemAnimatorListener(this)

        // This is not cleared when the drag goes idle, so it keeps pointing at the last dragged
        // holder.
        var selectedHolder: RecyclerView.ViewHolder? = null
        var selectedPosition = -1
        var targetPosition = -1

    }

    /**
     * There is one row more than beans holds. For example, 3 beans give 4 rows: the header at 0,
     * items at 1 and 2, and the footer at 3. A null beans gives no rows.
     */
    override fun getItemCount(): Int {
        return if (beans == null) 0 else beans!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        val size = beans?.size
        // The footer check comes first, so with an empty beans list the single row is type 3
        // (footer), not the header.
        return if (position == size) {
            3
        } else if (position == 0) {
            1
        } else {
            2
        }
    }

    /**
     * After removal, an add placeholder is appended when the list is empty or its last bean is not
     * isAdd. For example, [img, img, img] minus index 0 gives [img, img, add], while [img, add]
     * minus index 0 stays [add]. If beans is null, nothing happens.
     */
    fun removeItem(position: Int) {
        if (beans != null) {
            beans!!.removeAt(position)
            //如果有数据 判断一下最后一个是不是添加图片  是的话不用管  不是的话需要添加一个状态为新增的
            if (beans!!.size > 0) {
                val bean = beans!![beans!!.size - 1];
                if (!bean.isAdd) {
                    val addBean = createAddBean()
                    beans!!.add(addBean)
                }
            } else {
                val addBean = createAddBean()
                beans!!.add(addBean)
            }
            notifyDataSetChanged()
        }
    }

    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        //这里控制是否显示添加按钮
        if (position == 0) {
            holder.itemView.setTag(R.id.tag_two, 1)
            return;
        }
        if (beans != null && position == beans!!.size) {
            holder.itemView.setTag(R.id.tag_two, 1)
            return;
        }

        // The row at position p shows beans[p]. Image and remove views appear only for a real
        // image, and the add view appears only for the placeholder.
        val itemHolder = holder as ItemViewHolder
        val bean = beans!![position]
        if (!bean.isAdd) {
            itemHolder.image?.displayImage(bean.path)
            itemHolder.image?.visibility=View.VISIBLE
            itemHolder.removeView?.visibility=View.VISIBLE
            itemHolder.addView?.visibility=View.GONE
            holder.itemView.setTag(R.id.tag_two,0)
        } else {
            itemHolder.image?.visibility=View.GONE
            itemHolder.removeView?.visibility=View.GONE
            itemHolder.addView?.visibility=View.VISIBLE
            holder.itemView.setTag(R.id.tag_two,1)
        }
    }

    override fun bindData(holder: ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The holder is stored on the clickable views so that code given only the clicked view
            // can get the row back.
            holder.image?.setTag(R.id.tag_one, holder)
            holder.removeView?.setTag(R.id.tag_one, holder)
        }
    }

    override fun onAdapterReady() {
        padding = DensityUtils.dip2px(context, 15f);
        spacing = DensityUtils.dip2px(context, 5f)
        val widthPixels = context!!.getResources().getDisplayMetrics().widthPixels
        // Cells are sized as if four share the screen width after two 15 dp paddings and three 5
        // dp gaps. For example, width 1080 with padding 45 and spacing 15 gives (1080 - 90 - 45) /
        // 4 = 236.25, truncated to 236.
        itemSize = ((widthPixels - 2 * padding - 3 * spacing) / 4f).toInt()
    }

    open class ViewHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }

    class HeadViewHolder(view: View) : ViewHolder(view) {
        val titleEdit: EditText = view.findViewById<EditText>(R.id.titleEdit)
        val selectClassView: View = view.findViewById(R.id.selectClass)
        val selectClassText: TextView = view.findViewById<TextView>(R.id.selectClassText)
        val contentEdit: EditText = view.findViewById<EditText>(R.id.contentEdit)
        val countView: TextView = view.findViewById<TextView>(R.id.count)

    }

    class ItemViewHolder(view: View) : ViewHolder(view) {
        val imageContainer: View? = view.findViewById(R.id.imgRl)
        val image: SketchImageView? = view.findViewById<SketchImageView>(R.id.img)
        val addView: View? = view.findViewById(R.id.imgAdd)
        val removeView: View? = view.findViewById(R.id.remove)
    }

    override fun createViewHolder(viewType: Int): PostQuestionsAdapter.ViewHolder {
        val holder: PostQuestionsAdapter.ViewHolder?
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.head_post_questions, parent, false);
                val headHolder = HeadViewHolder(view)
                holder = headHolder
                // headHolder is assigned before headCallback fires, so the callback can already
                // use the header's views.
                this.headHolder = headHolder
                headCallback?.onHeadCreated();
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_post_questions, parent, false)
                holder= ItemViewHolder(view);
                // The cell is square: its height and the image's ShapeSize both use itemSize, GIF
                // decoding is off and corners are rounded by 5 dp.
                holder.imageContainer?.layoutParams?.height=itemSize
                holder.addView?.setOnClickListener(clickListener);
                holder.image?.setOnClickListener(clickListener)
                holder.image?.getOptions()?.setDecodeGifImage(false)?.setShaper(RoundRectImageShaper(ScreenUtils.dip2px(context,5F).toFloat()))
                holder.image?.getOptions()?.setShapeSize(ShapeSize(itemSize,itemSize,ImageView.ScaleType.CENTER_CROP));
                holder.removeView?.setOnClickListener(clickListener);
            }
            3 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.bottom_post_questions, parent, false)
                holder= ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_post_questions, parent, false)
                holder= ItemViewHolder(view);
                holder.imageContainer?.layoutParams?.height=itemSize
                holder.addView?.setOnClickListener(clickListener);
                holder.image?.setOnClickListener(clickListener)
                holder.image?.getOptions()?.setDecodeGifImage(false)?.setShaper(RoundRectImageShaper(ScreenUtils.dip2px(context,5F).toFloat()))
                holder.image?.getOptions()?.setShapeSize(ShapeSize(itemSize,itemSize,ImageView.ScaleType.CENTER_CROP));
                holder.removeView?.setOnClickListener(clickListener);
            }
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemView = holder.itemView
        val p = itemView.layoutParams
        if (p != null && p is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid, the header (position 0) and the footer (position beans.size)
            // span every column. Other layout managers are left as they are.
            val fullscreen = (holder.layoutPosition == 0) || (holder.layoutPosition == beans?.size)
            p.isFullSpan = fullscreen
        }
    }

    override fun setupViewHolder(holder: ViewHolder) {

    }

    /**
     * The isAdd flag makes this bean's row show the add view and gives it tag_two 1, so it cannot
     * be dragged.
     */
    private fun createAddBean(): PostQuestionsBean {
        val bean = PostQuestionsBean()
        bean.isAdd = true
        return bean
    }

    interface HeadCreatedCallback{
        fun onHeadCreated()
    }

    interface PostQuestionsListener {
        fun onImageRemoved(position: Int)
        fun onImageClicked(position: Int)
        fun onAddClicked()
    }

    companion object

}
