/*
 * Lists common questions of several kinds, each with an icon chosen from its type, and passes the
 * tapped model to OnClickListener. The constructor list seeds UsualQuestions. setQuestions
 * replaces it and triggers a full redraw. Binding and click handling both index into
 * UsualQuestions, so the two always refer to the same list.
 */
package predictor.calendar.ui.new_question.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.databinding.ItemQuesionChatBinding
import predictor.calendar.ui.new_question.model.IndexModel

class QuestionFootAdapter(
    var context: Context?, list: ArrayList<IndexModel.CloudModel>,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<QuestionFootAdapter.ViewHolder>() {
    /**
     * The constructor parameter is not kept as a property. Only this field holds the list, and it
     * is the one every method reads.
     */
    var UsualQuestions: ArrayList<IndexModel.CloudModel> = list

   inner class ViewHolder(var binding: ItemQuesionChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvQuestion.setOnClickListener {
                // The position is read at tap time, so the model passed on matches what the row
                // currently shows, even after setQuestions.
                onClickListener.onItem(UsualQuestions[layoutPosition])
            }
        }
    }

     fun setQuestions(list: ArrayList<IndexModel.CloudModel>) {
        UsualQuestions = list
        // 更新快捷提问
        notifyDataSetChanged() // 通知适配器数据已更改，刷新 UI
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuesionChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = UsualQuestions[position]
        // Only types 1, 2 and 4 have their own icons. Every other value, such as 3 or 0, gets the
        // dream icon. For example, a model with type 4 shows the coin icon, and one with type 3
        // shows the dream icon.
        if (model.type==1) {
            holder.binding.imgIcon.setImageResource(R.drawable.question_foot_item_icon_touzi)
        } else if (model.type==2) {
            holder.binding.imgIcon.setImageResource(R.drawable.question_foot_item_icon_tarot)
        } else if (model.type==4){
            holder.binding.imgIcon.setImageResource(R.drawable.question_foot_item_icon_coin)
        }else {
            holder.binding.imgIcon.setImageResource(R.drawable.question_foot_item_icon_dream)
        }
        holder.binding.tvQuestion.text = model.content

    }

    override fun getItemCount(): Int {
        return UsualQuestions.size
    }


    interface OnClickListener {
        fun onItem(model: IndexModel.CloudModel)
    }
}
