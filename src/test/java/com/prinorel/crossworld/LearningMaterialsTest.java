/*
 * Checks the learning screens under Robolectric. It follows the module pager through one module's
 * chapter cards to a lesson's preview, and tests GiftOfGodActivity's ViewSwitcher. The switcher
 * follows the accelerometer, or taps when there is no sensor service. Each screen is built from
 * the intent the previous one recorded in its shadow, so the extras passed between screens are
 * checked as they flow.
 */
package com.prinorel.crossworld;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.prinorel.crossworld.adapters.ADViewPagerParallax;
import com.prinorel.crossworld.adapters.CardFragmentPagerAdapter;
import com.prinorel.crossworld.materials.LessonItemHolder;
import com.prinorel.crossworld.materials.Lessons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningMaterialsTest {

    /**
     * Page 1 of the four modules is Lessons.EHFJDS. Its card count must match Lessons.getLesson,
     * and card 3's button must open the preview for that lesson's number.
     */
    @Test
    public void moduleOpensItsChaptersAndALessonOpensItsPreview() {
        LearningMaterialsActivity materials = Robolectric.buildActivity(LearningMaterialsActivity.class).setup().get();
        ViewPager modules = materials.findViewById(R.id.pager);
        assertEquals(4, modules.getAdapter().getCount());

        // Switching pages without animation and then idling the looper lets the pager create page
        // 1's fragment, so its view exists to be clicked.
        modules.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ((ADViewPagerParallax) modules.getAdapter()).getItem(1).getView().findViewById(R.id.image).performClick();
        Intent chaptersIntent = shadowOf(materials).getNextStartedActivity();
        assertEquals(LearningChaptersActivity.class.getName(), chaptersIntent.getComponent().getClassName());
        assertEquals(Lessons.EHFJDS, chaptersIntent.getStringExtra("lesson"));
        // The image travels as an int extra; the default 0 would only come back if the extra were
        // missing.
        assertEquals(R.drawable.resource_every_heart_disciple_send, chaptersIntent.getIntExtra("imgResources", 0));

        LearningChaptersActivity chapters = Robolectric.buildActivity(LearningChaptersActivity.class, chaptersIntent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager cards = chapters.findViewById(R.id.viewPager);
        List<LessonItemHolder> lessons = Lessons.getLesson(Lessons.EHFJDS);
        assertEquals(lessons.size(), cards.getAdapter().getCount());
        LessonItemHolder lesson = lessons.get(3);
        // The card fragment's view is read straight from the adapter, so the chapters screen must
        // have been idled for the pager to create it.
        View card = ((CardFragmentPagerAdapter) cards.getAdapter()).getItem(3).getView();
        assertEquals(lesson.getTitle(), ((TextView) card.findViewById(R.id.titleTextView)).getText().toString());

        card.findViewById(R.id.btn_get_started).performClick();
        Intent previewIntent = shadowOf(chapters).getNextStartedActivity();
        LessonPreviewActivity preview = Robolectric.buildActivity(LessonPreviewActivity.class, previewIntent).setup().get();
        assertEquals(Lessons.getTitleByLesson(Lessons.EHFJDS, lesson.getLessonNumber()),
                ((TextView) preview.findViewById(R.id.tx)).getText().toString());

        RecyclerView sections = preview.findViewById(R.id.homeRv);
        // A 100000-pixel-tall layout lets the RecyclerView bind every row at once, so
        // getChildCount covers all sections and not just those that fit one screen.
        sections.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(100000, EXACTLY));
        sections.layout(0, 0, 1080, 100000);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            TextView title = row.findViewById(R.id.series_title);
            // Rows are told apart by whether they contain a series_title view; only the other rows
            // are checked for lesson text.
            if (title != null) {
                headers.add(title.getText().toString());
            } else {
                // a lesson text, shown as formatted text rather than HTML source
                String text = ((TextView) row.findViewById(R.id.txContent)).getText().toString();
                assertFalse(text.trim().isEmpty() || text.contains("<"));
            }
        }
        // Ten rows in all: the five headers listed below plus five lesson texts.
        assertEquals(10, sections.getChildCount());
        assertEquals(Arrays.asList("Introduction", "Welcome", "Worship", "Word", "Works"), headers);
    }

    /**
     * Four readings are fed in turn. Upright shows child 0, and a second upright reading changes
     * nothing. Upside down shows child 1, and upright again returns to child 0.
     */
    @Test
    public void giftOfGodFlipsWhenTurnedUpsideDownAndBack() {
        // The accelerometer is added to the shadow SensorManager before the activity is built, so
        // it exists when the activity looks for it.
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        sensors.addSensor(accelerometer);
        GiftOfGodActivity activity = Robolectric.buildActivity(GiftOfGodActivity.class).setup().get();
        ViewSwitcher switcher = activity.findViewById(R.id.switcher);

        // gravity along +y while the phone is upright, along -y upside down
        int[] expected = {0, 0, 1, 0};
        float[] gravityY = {9.8f, 9.8f, -9.8f, 9.8f};
        for (int i = 0; i < gravityY.length; i++) {
            // No looper is idled between events, so delivery and the switch must happen
            // synchronously for the check right after each event to pass.
            sensors.sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[]{0, gravityY[i], 0}).build());
            assertEquals("after event " + i, expected[i], switcher.getDisplayedChild());
        }
    }

    @Test
    public void giftOfGodWithoutASensorServiceChangesOnClick() {
        // The controller is built but not yet set up, so the sensor service can be taken out of
        // the base context before onCreate asks for it.
        ActivityController<GiftOfGodActivity> controller = Robolectric.buildActivity(GiftOfGodActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).removeSystemService(Context.SENSOR_SERVICE);
        ViewSwitcher switcher = controller.setup().get().findViewById(R.id.switcher);
        // With no sensor service, each click toggles the switcher between child 0 and child 1.
        switcher.performClick();
        assertEquals(1, switcher.getDisplayedChild());
        switcher.performClick();
        assertEquals(0, switcher.getDisplayedChild());
    }
}
