/*
 * Builds a vertical stack of inflated rows, one per MyQuestion. It uses the icon layout when
 * showIcon is set, and converts text to traditional characters when CommonData.isTrandition() is
 * true.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.utilies.Translation;

/**
 * 签的问题及回答，灵签上的
 * 
 */
public class MyQuestionItemView extends LinearLayout {
	public MyQuestionItemView(Context context,
			List<MyQuestion> questionList, boolean isfirst,boolean showIcon) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// One params object with a 16dp top margin, converted to pixels, is shared by every row
		// added below.
		params.topMargin = DisplayUtil.dip2px(getContext(), 16);
		for (MyQuestion question : questionList) {
			View itemView = null;
			if(showIcon){
				itemView  = LayoutInflater.from(getContext()).inflate(
						R.layout.myquestion_item_view_good, null);
			}else{
				itemView  = LayoutInflater.from(getContext()).inflate(
						R.layout.myquestion_item_view, null);
			}
			TextView tvTip = (TextView) itemView.findViewById(R.id.tvTip);
			ImageView imgIc = (ImageView) itemView.findViewById(R.id.imgIc);
			TextView tvContent = (TextView) itemView
					.findViewById(R.id.tvContent);
			// An empty question hides the tip row and zeroes the content's top margin; an empty
			// answer hides the content view. With isfirst, the question is wrapped in fixed
			// leading and trailing text.
			if ("".equals(question.question)) {
				itemView.findViewById(R.id.llTip).setVisibility(View.GONE);
				LayoutParams lp = (LayoutParams) tvContent
						.getLayoutParams();
				lp.topMargin = 0;
				tvContent.setLayoutParams(lp);
			} else {
				tvTip.setText(fanyi((isfirst ? "若问" : "") + question.question + (isfirst ? "如何?" : "")));
			}
			String content = question.answer;
			if ("".equals(content)) {
				tvContent.setVisibility(View.GONE);
			} else {
				tvContent.setText(fanyi(content));
			}
			addView(itemView, params);
		}
	}

	private String fanyi(String trad) {
		if (CommonData.isTrandition()) {
			return Translation.ToTradition(trad);
		}
		return trad;
	}
}
