package predictor.calendar.ui.lingfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import predictor.calendar.R;
import predictor.calendar.ui.paper.jarclass.PaperInfo;

@RunWith(RobolectricTestRunner.class)
public class AcLingfuListClassTest {
    /** The papers are hidden behind the decoder: the list opens with its rows of empty places only. */
    @Test
    public void theListOpensEmpty() {
        Activity screen = Robolectric.buildActivity(AcLingfuListClass.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.new_lingfu_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.lingfu_box_1).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.lingfu_box_2).getVisibility());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A good paper opened from the list (extra "paperInfo"): its shine breathes while open and stops once the user has left. */
    @Test
    public void aGoodPapersShineStopsOnceTheScreenIsLeft() {
        PaperInfo paper = new PaperInfo();
        paper.id = 3;
        paper.title = "招财符";
        paper.content = "zhaocai";
        paper.isGood = true;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcLingfuSingleClass.class);
        intent.putExtra("paperInfo", paper);
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, as on a device
        ActivityController<AcLingfuSingleClass> screen = Robolectric.buildActivity(AcLingfuSingleClass.class, intent).setup().visible();
        View shine = screen.get().findViewById(R.id.img_lingfu_shine);
        idle(5000);
        float alpha = shine.getAlpha();
        idle(1000);
        assertNotEquals(alpha, shine.getAlpha(), 0.01f);
        screen.get().finish();
        screen.pause().stop().destroy();
        idle(5000); // the fade running when the user left comes to its end
        alpha = shine.getAlpha();
        for (int i = 0; i < 8; i++) { // one whole breath
            idle(1000);
            assertEquals(alpha, shine.getAlpha(), 0f);
        }
    }
}
