/*
 * Backs a grid of picked images laid out as four square cells per row, where each bean is an image
 * path or an add placeholder. Images are reordered by dragging through itemTouchHelper. Its
 * callback moves only the views during the drag, then rewrites beans and rebinds everything once
 * the drop animation ends. onBindViewHolder sets tag_two to 1 on the add cell and 0 on images, and
 * the callback reads that tag to keep the add cell from moving. removeItem makes sure the list
 * ends with an add placeholder.
 */
package com.brasanix.circle.adapter

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.TopicReleaseBean
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import java.util.ArrayList
import me.panpf.sketch.SketchImageView
import me.panpf.sketch.shaper.RoundRectImageShaper
import me.panpf.sketch.request.ShapeSize

class TopicReleaseAdapter(val beans: ArrayList<TopicReleaseBean>) : CircleBaseAdapter<TopicReleaseAdapter.ViewHolder>() {
    private var context: Context? = null
    private var itemSize = 0
    /**
     * False from the moment a drag starts until the drop animation has ended and beans have been
     * rewritten.
     */
    internal var dragEnabled = true
    private val holders = arrayListOf<ViewHolder>()
    private val clickListener = TopicReleaseClickListener(this)
    internal var listener: OnReleaseActionListener? = null
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            var selectedHolder: RecyclerView.ViewHolder? = null
            // fromPosition and toPosition hold the dragged cell's start position and its latest
            // target for one gesture. toPosition stays -1 if the cell never passed over another
            // cell.
            var fromPosition = -1
            var toPosition = -1
            var animatorListener: DragAnimatorListener? = DragAnimatorListener()

            // The add cell (tag_two 1) gets no movement flags, so it cannot be picked up. Images
            // may be dragged in all four directions, and no swipe direction is enabled, so
            // onSwiped is never needed.
            override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int =
                    if ((viewHolder?.itemView?.getTag(R.id.tag_two) as Int) == 1) {
                        ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                    } else {
                        ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                    }

            override fun onMove(recyclerView: RecyclerView?,
                                viewHolder: RecyclerView.ViewHolder?,
                                target: RecyclerView.ViewHolder?): Boolean {
                // Passing over the add cell reports success without moving anything, so the add
                // cell stays last and toPosition keeps its previous value.
                if ((target?.itemView?.getTag(R.id.tag_two) as Int) == 1) {
                    return true
                }
                if (viewHolder != null && target != null) {
                    toPosition = target.adapterPosition
                    // Only the views move here. beans is rewritten once, after the drop, from
                    // fromPosition and the last toPosition.
                    notifyItemMoved(viewHolder.adapterPosition, toPosition)
                }
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        // On release, the raised cell scales back over 300ms. When that animation
                        // ends, animatorListener commits the move to beans.
                        selectedHolder?.itemView?.animate()
                                ?.scaleX(1.0f)
                                ?.scaleY(1.0f)
                                ?.setDuration(300)
                                ?.setListener(animatorListener)
                                ?.start()
                    }
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        // Records where the drag began and clears the target left from the
                        // previous gesture. It then raises the cell to 110% over 100ms; the null
                        // listener stops this animation from triggering the commit.
                        dragEnabled = false
                        if (viewHolder != null) {
                            fromPosition = viewHolder.adapterPosition
                            toPosition = -1
                            selectedHolder = viewHolder
                            selectedHolder?.itemView?.animate()
                                    ?.scaleX(1.1f)
                                    ?.scaleY(1.1f)
                                    ?.setDuration(100)
                                    ?.setListener(null)
                                    ?.start()
                        }
                    }
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
            }

            private inner class DragAnimatorListener : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Moves the dragged bean to toPosition by shifting each bean in between one
                    // step. Moving from 3 to 1 on [a,b,c,d] sets beans[3]=c and beans[2]=b, then
                    // beans[1]=d, giving [a,d,b,c]. Moving from 1 to 3 gives [a,c,d,b].
                    if (toPosition != -1 && fromPosition != toPosition) {
                        val bean = beans[fromPosition]
                        if (fromPosition > toPosition) {
                            for (index in fromPosition downTo (toPosition + 1)) {
                                // Clamps an index past the end to the last index; in-range indexes
                                // pass through unchanged.
                                val index = if (index >= beans.size) beans.size - 1 else index
                                val index01 = index - 1
                                beans[index] = beans[index01]
                            }
                            bean?.let { beans[toPosition] = it }
                        } else {
                            for (index in fromPosition until toPosition) {
                                beans[index] = beans[index + 1]
                            }
                            bean?.let { beans[toPosition] = it }
                        }
                    }
                    // Runs even when nothing moved, so every cell is rebound and its tags match
                    // beans again before dragging is re-enabled.
                    notifyDataSetChanged()
                    dragEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }
            }
        })

    override fun getItemCount(): Int = beans.size


    fun removeItem(position: Int) {
        beans.removeAt(position)

        // An add placeholder is appended only when the list is now empty or ends with an image.
        // For example, [x,y,add] minus x stays [y,add].
        if (beans.size > 0) {
            if (!beans[beans.size - 1].isAdd()) {
                beans.add(createAddBean())
            }
        } else {
            beans.add(createAddBean())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            val margin = DensityUtils.dpToPx(context!!, 15f)
            val dividerWidth = DensityUtils.dpToPx(context!!, 5f)
            // Fits four cells across, with a 15dp margin on each side and three 5dp gaps. At
            // 1080px and density 3: (1080 - 90 - 45) / 4 = 236.25, truncated to 236.
            itemSize = ((parent.context.resources.displayMetrics.widthPixels -
                    margin * 2 -
                    dividerWidth * 3) / 4f).toInt()
        }

        val view = LayoutInflater.from(context!!).inflate(R.layout.adapter_topic_release, null)
        val holder = ViewHolder(view)
        holder.imageContainer?.layoutParams?.height = itemSize
        // One listener instance serves the add, image and remove views of every cell.
        holder.addButton?.setOnClickListener(clickListener)
        holder.imageView?.setOnClickListener(clickListener)
        // Images are decoded without GIF animation, given 5dp rounded corners and center-cropped
        // to an itemSize square, matching the container height set above.
        holder.imageView?.options?.setDecodeGifImage(false)?.setShaper(RoundRectImageShaper(ScreenUtils.dpToPx(context!!, 5f).toFloat()))
        holder.imageView?.options?.setShapeSize(ShapeSize(itemSize, itemSize, ImageView.ScaleType.CENTER_CROP))
        holder.removeButton?.setOnClickListener(clickListener)
        holders.add(holder)
        return holder
    }

    /**
     * Dragging works only after the caller attaches this helper to the RecyclerView.
     */
    fun getItemTouchHelper(): ItemTouchHelper = itemTouchHelper
    fun setListener(listener: OnReleaseActionListener?) {
        this.listener = listener
    }

    fun getListener() = listener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]
        // tag_one carries the holder, so code given only the clicked image or remove view can
        // reach its row.
        holder.imageView?.setTag(R.id.tag_one, holder)
        holder.removeButton?.setTag(R.id.tag_one, holder)
        if (!bean.isAdd()) {
            holder.imageView?.displayImage(bean.path)
            holder.imageView?.visibility = View.VISIBLE
            holder.removeButton?.visibility = View.VISIBLE
            holder.addButton?.visibility = View.GONE
            holder.itemView.setTag(R.id.tag_two, 0)
        } else {
            holder.imageView?.visibility = View.GONE
            holder.removeButton?.visibility = View.GONE
            holder.addButton?.visibility = View.VISIBLE
            // tag_two 1 marks the add cell, which the drag callback never picks up or moves
            // anything onto.
            holder.itemView.setTag(R.id.tag_two, 1)
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View?) : super(itemView)

        val imageView: SketchImageView? = itemView?.findViewById(R.id.img)
        val addButton: View? = itemView?.findViewById(R.id.imgAdd)
        val imageContainer: View? = itemView?.findViewById(R.id.imgRl)
        val removeButton: View? = itemView?.findViewById(R.id.remove)
    }

    //点击事件监听接口
    interface OnReleaseActionListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
        fun onAddClick()
    }

    /**
     * Builds the placeholder that bind shows as the add button and that the drag callback keeps in
     * place.
     */
    private fun createAddBean(): TopicReleaseBean {
        val bean = TopicReleaseBean()
        bean.isAdd = true
        return bean
    }

}
