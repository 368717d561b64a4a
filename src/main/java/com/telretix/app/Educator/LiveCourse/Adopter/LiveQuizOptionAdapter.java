/*
 * Edits the answer options of one question in a RecyclerView: each row shows a letter, a text
 * field, a checkbox for the correct answer and a control to remove the row. Typed text and
 * checkbox changes are written straight into the LiveQuestionModel list, previousModelPosition
 * tracks which row is marked correct so that checking another row clears it, and getVerifiedList
 * returns the list only when it is complete.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.QuestionOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveQuizOptionAdapter extends RecyclerView.Adapter<LiveQuizOptionAdapter.QuestionViewHolder> {

	Context scrn_contxt;
	QuestionOptionAdapter.QuestionOptionsListener mListener;
	List<LiveQuestionModel> mPostQuesList;
	/**
	 * Index of the row currently marked correct, or null when none is; the cancel handler shifts
	 * it when a row above it is removed.
	 */
	Integer previousModelPosition;
	boolean isMCQQuestion;
	boolean isQuestionOption;

	/**
	 * The list starts empty; rows are only added through addItem.
	 */
	public LiveQuizOptionAdapter(Context context, QuestionOptionAdapter.QuestionOptionsListener listener, boolean _isMCQQuestion) {
		mListener = listener;
		mPostQuesList = new ArrayList<>();
		isMCQQuestion = _isMCQQuestion;
	}

	public void addItem(LiveQuestionModel liveQuestionModel) {
		mPostQuesList.add(liveQuestionModel);
		notifyDataSetChanged();
	}

	/**
	 * Returns the list only if every option has non-empty text and at least one is correct,
	 * otherwise null; an empty list also gives null because nothing is correct.
	 */
	public List<LiveQuestionModel> getVerifiedList() {
		boolean isListValid = true, isAtleastOneCorrect = false;
		for (LiveQuestionModel postOption : mPostQuesList) {
			if (postOption.getOption() == null || postOption.getOption().isEmpty()) {
				isListValid = false;
			}
			if (postOption.isCorrect()) {
				isAtleastOneCorrect = true;
			}
		}
		if (isListValid && isAtleastOneCorrect) {
			return mPostQuesList;
		}
		return null;
	}

	@NonNull
	@Override
	public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_live_quiz_option, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
			// Letter is 'A' plus the position: position 0 gives A, position 2 gives C.
			holder.txt_char.setText((char) ((position + 1) + 'A' - 1) + "");
			holder.edt_Q_option.setHint("Option " + (position + 1));

		if (mPostQuesList.get(position).getOption() != null) {
			holder.edt_Q_option.setText(mPostQuesList.get(position).getOption());
		}
		holder.cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// At least two options always remain; e.g. with the correct row at 3, removing row
				// 1 moves previousModelPosition to 2, and removing row 3 itself clears it.
				if (getItemCount() > 2) {
					mPostQuesList.remove(position);
					if (previousModelPosition != null) {
						if (previousModelPosition == position) {
							previousModelPosition = null;
						} else if (previousModelPosition > position) {
							previousModelPosition = previousModelPosition - 1;
						}
					}
					notifyItemRemoved(position);
					notifyItemRangeChanged(position, getItemCount());
				}
			}
		});
		holder.edt_Q_option.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each keystroke updates the model at the index this row was bound to.
				mPostQuesList.get(position).setOption(s.toString());
			}
		});

		if (mPostQuesList.get(position).isCorrect()) {
			holder.checkBox.setChecked(true);
			// Binding a correct row records it so a later check elsewhere knows which row to
			// clear.
			previousModelPosition = position;
		} else {
			holder.checkBox.setChecked(false);
		}

		// Only one option can be marked correct: checking one clears the previously checked option
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					if (previousModelPosition != null) {
						mPostQuesList.get(previousModelPosition).setCorrect(!isChecked);
						mPostQuesList.get(position).setCorrect(isChecked);
						// The full refresh that redraws the cleared checkbox is posted to run 100
						// ms later, after this change callback has returned.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								notifyDataSetChanged();
							}
						}, 100);
						previousModelPosition = position;
					} else {
						mPostQuesList.get(position).setCorrect(isChecked);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								notifyDataSetChanged();
							}
						}, 100);
						previousModelPosition = position;
					}
				} else {
					// Unchecking leaves previousModelPosition as it was; the next check then
					// clears that already-unchecked row again, which has no visible effect.
					mPostQuesList.get(position).setCorrect(isChecked);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							notifyDataSetChanged();
						}
					}, 100);
				}
			}
		});
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so a holder is only reused for the same position.
		return position;
	}

	@Override
	public int getItemCount() {
		return mPostQuesList.size();
	}

	/**
	 * Caches the row's views once per inflated layout; only the text field, letter, checkbox and
	 * cancel control are used during binding.
	 */
	public static class QuestionViewHolder extends RecyclerView.ViewHolder {

		EditText edt_Q_option;
		TextView txt_char;
		ImageView img_remove;
		LinearLayout option_container;
		TextView txt_dont_know_tag;
		CheckBox checkBox;
		View cancel;
		public QuestionViewHolder(@NonNull View itemView) {
			super(itemView);
			edt_Q_option = itemView.findViewById(R.id.edt_Q_option);
			txt_char = itemView.findViewById(R.id.txt_char);
			img_remove = itemView.findViewById(R.id.img_remove);
			option_container = itemView.findViewById(R.id.ll_et_option);
			txt_dont_know_tag = itemView.findViewById(R.id.txt_dont_know_tag);
			checkBox = itemView.findViewById(R.id.checkBox);
			cancel = itemView.findViewById(R.id.cancel);
		}

	}

}
