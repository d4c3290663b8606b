/*
 * A pager page whose picture, title and text travel in its arguments. getInstance writes them
 * under three keys, and onCreateView reads the same keys back into the inflated binding, so a page
 * the pager restores shows the same content.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import predictor.calendar.databinding.FragmentFragmentDialogIntroduceBinding;

/**
 * One page of an introduction dialog: a picture, a title and its text.
 */
public class FragmentIntroduce extends Fragment {

    public static FragmentIntroduce getInstance(int imgRes, String title, String content) {
        FragmentIntroduce fragment = new FragmentIntroduce();
        Bundle args = new Bundle();
        // These key names must match the reads in onCreateView.
        args.putInt("imgRes", imgRes);
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFragmentDialogIntroduceBinding binding = FragmentFragmentDialogIntroduceBinding.inflate(inflater, container, false);
        // Expects arguments from getInstance. A page made with the plain constructor has none, and
        // the reads below cannot succeed.
        Bundle args = getArguments();
        binding.imgCenter.setImageResource(args.getInt("imgRes"));
        binding.tvTitle.setText(args.getString("title"));
        binding.tvContent.setText(args.getString("content"));
        return binding.getRoot();
    }
}
