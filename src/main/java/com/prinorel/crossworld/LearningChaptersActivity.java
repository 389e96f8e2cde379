/*
 * Opens one lesson's chapter cards over a full-bleed background image. The intent supplies the
 * image resource and the lesson key. After layout, the image gets a matrix that scales it up to
 * cover the view. The key picks the sub-lessons, which become CardFragments in a ViewPager with a
 * shadow and scaling transformer, and the overlay and pager fade in together at the end.
 */
package com.prinorel.crossworld;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prinorel.crossworld.adapters.CardFragmentPagerAdapter;
import com.prinorel.crossworld.adapters.ShadowTransformer;
import com.prinorel.crossworld.fragments.CardFragment;
import com.prinorel.crossworld.materials.LessonItemHolder;
import com.prinorel.crossworld.materials.Lessons;

public class LearningChaptersActivity extends AppCompatActivity {
    ImageView image;
    ImageView imageOverlay;
    String lesson;
    private ViewPager mViewPager;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_chapters);

        // Lets the layout draw under the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        image = findViewById(R.id.img_bg);
        imageOverlay = findViewById(R.id.bg_overlay);

        Intent in = getIntent();
        if(in != null) {
            // 0 when the extra is absent.
            int imgResources = in.getIntExtra("imgResources", 0);
            lesson = in.getStringExtra("lesson");
            //get image
            image.setImageResource(imgResources);
            // Posted so it runs after layout, when getWidth and getHeight hold real sizes.
            image.post(new Runnable() {
                @Override
                public void run() {

                    Matrix matrix = new Matrix();
                    matrix.reset();
// redefine the matrix with the new width and scale.
                    float newImageWidth = 0f;
                    float newImageHeight = 0f;
                    float originalWidth = image.getWidth();
                    float originalHeight = image.getHeight();
                    float bitmapWidth = image.getDrawable().getIntrinsicWidth();
                    float bitmapHeight = image.getDrawable().getIntrinsicHeight();

                    float scaleX = originalWidth / bitmapWidth;
                    float scaleY = originalHeight / bitmapHeight;
// use the greater scaling so the image fills the view.
                    if (scaleX < scaleY) {
                        scaleX = scaleY;
                        newImageWidth = bitmapWidth * scaleX;
                        newImageHeight = originalHeight;
                    } else {
                        scaleY = scaleX;
                        newImageWidth = originalWidth;
                        newImageHeight = bitmapHeight * scaleY;
                    }
                    matrix.setScale(scaleX, scaleY);
// calculate the translation point.
                    float centerX = (originalWidth - newImageWidth) / 2;
                    float centerY = (originalHeight - newImageHeight) / 2;
// set new matrix
                    matrix.preTranslate(centerX, centerY);
                    // Without the MATRIX scale type the view ignores the matrix.
                    image.setScaleType(ImageView.ScaleType.MATRIX);
                    image.setImageMatrix(matrix);
                }
            });
        }

        mViewPager = findViewById(R.id.viewPager);

        mFragmentCardAdapter = new CardFragmentPagerAdapter(getSupportFragmentManager(),
                dpToPixels(2, this));

        // lesson comes from the intent above; its sub-lessons are added in order as pages.
        for(LessonItemHolder subLesson : Lessons.getLesson(lesson)) {
            mFragmentCardAdapter.addCardFragment(getCardFragment(subLesson.getTitle(), subLesson.getSubtitle(), subLesson.getId(), subLesson.getLessonNumber(), subLesson.getParent()));
        }

        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter);

        mViewPager.setAdapter(mFragmentCardAdapter);
        mViewPager.setPageTransformer(false, mFragmentCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mFragmentCardShadowTransformer.enableScaling(true);

        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        // One Animation object drives both views, so they fade in together.
        imageOverlay.startAnimation(animFadeIn);
        mViewPager.startAnimation(animFadeIn);
    }

    public static float dpToPixels(int dp, Context context) {
        // Multiplies by screen density; e.g. 2 dp at density 3.0 gives 6 px.
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    private CardFragment getCardFragment(String title, String content, String id, int lessonNumber, String parent) {
        // Values go in as fragment arguments, which survive fragment re-creation, unlike
        // constructor parameters.
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("id", id);
        args.putString("parent", parent);
        args.putInt("lessonNumber", lessonNumber);
        fragment.setArguments(args);
        return fragment;
    }
}
