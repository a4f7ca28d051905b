/*
 * Shows one avatar per entry of a TypedArray of drawables, each row an AvatarItemBinding whose
 * image is set from the entry at its position.
 */
package app.ui.signup.avatar

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarItemBinding

/**
 * The avatars of the sign-up slider (layout_item_avatar); a player's avatar is its position here.
 */
class AvatarAdapter(private val avatars: TypedArray) : RecyclerView.Adapter<AvatarAdapter.Holder>() {

    class Holder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Positions run from 0 to the array's length minus one.
     */
    override fun getItemCount() = avatars.length()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The array is read on every bind and never recycled here, so it must stay usable while
         * the list shows.
         */
        holder.binding.imageAvatar.setImageDrawable(avatars.getDrawable(position))
    }
}
