/*
 * Shows two kinds of invitation rows in one BaseMultiItemQuickAdapter, chosen by each entity's
 * itemType. The init block maps type 1 to the ranking layout and type 2 to the personal invitation
 * layout, and convert casts the entity to the matching bean class. Ranking rows show a medal or a
 * rank number based on the row's adapter position, then the avatar, name and two totals.
 * Invitation rows show the avatar, name, points, time and phone.
 */
package com.brasanix.personal.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.personal.entry.InvitationTopData
import com.brasanix.personal.entry.MyInvitationData

class MyInvitationAdapter(list: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        // Any itemType other than 1, including a null entity, takes the else branch.
        when (entity?.itemType) {
            1 -> {
                // An entity with itemType 1 must be an InvitationTopData.ResultBean, or this cast
                // throws ClassCastException.
                val bean = entity as InvitationTopData.ResultBean
                // The rank comes from the adapter position, not from a field of the bean, so it
                // shifts if rows before it are added or removed.
                val index = holder?.adapterPosition
                // Positions 1 to 3 show a medal image, later ones show the rank number
                if (index == 1) {
                    holder?.setVisible(R.id.iv_tag, true)?.setVisible(R.id.tv_tag, false)?.setImageResource(R.id.iv_tag, R.drawable.ic_invitation_first)
                } else if (index == 2) {
                    holder?.setVisible(R.id.iv_tag, true)?.setVisible(R.id.tv_tag, false)?.setImageResource(R.id.iv_tag, R.drawable.ic_invitation_second)
                } else if (index == 3) {
                    holder?.setVisible(R.id.iv_tag, true)?.setVisible(R.id.tv_tag, false)?.setImageResource(R.id.iv_tag, R.drawable.ic_invitation_third)
                } else {
                    // For example, the row at position 4 shows the text "4" and hides the medal
                    // image.
                    holder?.setVisible(R.id.iv_tag, false)?.setVisible(R.id.tv_tag, true)?.setText(R.id.tv_tag, "${holder.adapterPosition}")
                }
                holder?.getView<ImageView>(R.id.iv_head)?.loadUrlWithPlaceholder(bean.headImgUrl, R.drawable.icon_default_head)
                holder?.getView<TextView>(R.id.tv_name)?.text = bean.nickName
                // The template turns each total into text, whatever its type, before it is set.
                holder?.getView<TextView>(R.id.inviteTotal)?.text = "${bean.inviteTotal}"
                holder?.getView<TextView>(R.id.pointTotal)?.text = "${bean.pointTotal}"
            }
            else -> {
                val bean = entity as MyInvitationData.ResultBean
                holder?.getView<ImageView>(R.id.iv_head)?.loadUrlWithPlaceholder(bean.headImgUrl, R.drawable.icon_default_head)
                holder?.getView<TextView>(R.id.tv_name)?.text = bean.nickName
                holder?.getView<TextView>(R.id.tv_point_num)?.text = bean.point
                holder?.getView<TextView>(R.id.tv_time)?.text = bean.createTime
                holder?.getView<TextView>(R.id.tv_phone)?.text = bean.phone
            }
        }
    }

    /**
     * Both layouts must be registered before binding, so that an item's itemType can be resolved
     * to a layout when its row is created.
     */
    init {
        addItemType(1, R.layout.item_rank_invitation_layout)
        addItemType(2, R.layout.item_my_invitation_layout)
    }
}
