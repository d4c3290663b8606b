/*
 * Shows a pager with one page per TITLES entry. Each page loads its coin list from the raw
 * resource at the same index in COINS and shows it in a three-column grid. Tapping a coin opens
 * PondWriteActivity for a result, with the coin as the extra "model". When that activity returns
 * RESULT_OK, this activity also returns RESULT_OK and closes.
 */
package predictor.calendar.ui.pond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.PondSetActivityBinding;
import predictor.calendar.databinding.PondSetFragmentBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.pond.adapter.PondTypeAdapter;
import predictor.calendar.ui.pond.model.PondCoinModel;
import predictor.calendar.ui.pond.model.PondCoinTypeModel;

/**
 * 投币：每个分页列出一类许愿币，选一枚后去写心愿；心愿投下后带着 RESULT_OK 回到许愿池
 */
public class PondSetActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult recognise the return from PondWriteActivity.
     */
    private static final int WRITE_CODE = 1;
    /**
     * getCount uses TITLES.length and instantiateItem indexes COINS by page, so COINS needs at
     * least as many entries as TITLES.
     */
    private static final String[] TITLES = {"许愿币"};
    private static final int[] COINS = {R.raw.pond_coin_type};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PondSetActivityBinding binding = PondSetActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tabViewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PondSetFragmentBinding page = PondSetFragmentBinding.inflate(getLayoutInflater(), container, false);
                // The coin list is loaded again each time the pager builds the page, for example
                // after the page has been destroyed and is shown again.
                List<PondCoinModel> coins = PondCoinTypeModel.GetList(PondSetActivity.this, COINS[position]);
                PondTypeAdapter adapter = new PondTypeAdapter(PondSetActivity.this, coins);
                adapter.setItemClickListener(new PondTypeAdapter.ItemClickListener() {
                    @Override
                    public void set(PondCoinModel model) {
                        Intent intent = new Intent(PondSetActivity.this, PondWriteActivity.class);
                        intent.putExtra("model", model);
                        startActivityForResult(intent, WRITE_CODE);
                    }
                });
                page.pondTypeRv.setLayoutManager(new GridLayoutManager(PondSetActivity.this, 3));
                page.pondTypeRv.setAdapter(adapter);
                // The page root is added to the container and returned as the page key.
                // isViewFromObject matches it by identity, and destroyItem removes that same view.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // The tab strip takes its labels from TITLES and follows the pager's position.
        binding.tabLayoutPond.setViewPager(binding.tabViewPager, TITLES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of writing, leaves this screen open.
        if (requestCode == WRITE_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
