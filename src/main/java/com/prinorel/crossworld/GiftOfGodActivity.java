/*
 * Shows one of two images in a ViewSwitcher and flips between them from accelerometer readings,
 * falling back to taps when sensor setup throws. Sensor events pass the sign of the y-axis value
 * to changeImage, which switches only when that value disagrees with isLifeActive, so steady
 * readings do not keep flipping the image. The listener is dropped in onPause and added again in
 * onResume.
 */
package com.prinorel.crossworld;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

public class GiftOfGodActivity extends AppCompatActivity implements SensorEventListener {

    ViewSwitcher switcher;
    ImageView img_share;

    private SensorManager mSensorManager;
    private Sensor mRotationSensor;
    private long lastUpdate = 0;
    private float last_y;
    private static final int FROM_RADS_TO_DEGS = -57;
    /**
     * Passed as the sampling period in microseconds: 1,200,000 µs is 1.2 seconds, which Android
     * treats as a hint.
     */
    private static final int SENSOR_DELAY = 1200000;
    /**
     * True while the second state is shown; it starts false.
     */
    boolean isLifeActive = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_of_god);

        switcher = findViewById(R.id.switcher);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);

        try {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            mSensorManager.registerListener(this, mRotationSensor,
                    SENSOR_DELAY);

            Toast.makeText(this, "Rotate the phone upside down to change the image", Toast.LENGTH_LONG).show();
        }
        catch (Exception e){
            Toast.makeText(this, "Hardware compatibility issue, Just click the image to change", Toast.LENGTH_LONG).show();
            enableOnClickChange();
        }
    }

    private void enableOnClickChange() {
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current flag always flips the image: true takes the upsideDown
                // branch, which switches and clears the flag, and false takes the other branch,
                // which switches and sets it.
                changeImage(isLifeActive);
            }
        });
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == mRotationSensor) {
            // A positive y-axis reading calls changeImage(true); zero or negative calls
            // changeImage(false).
            if (event.values[1] > 0) {
                changeImage(true);
            } else {
                changeImage(false);
            }
        }
    }

    /**
     * Example from the start: with isLifeActive false, changeImage(true) changes nothing;
     * changeImage(false) switches the child and sets the flag; a later changeImage(true) switches
     * back and clears it.
     */
    public void changeImage(boolean upsideDown) {
        if(upsideDown){
            if(isLifeActive) {
                // With two children, child 0 moves to the next one and child 1 moves back.
                if (switcher.getDisplayedChild() == 0) switcher.showNext();
                else switcher.showPrevious();
            }
            isLifeActive = false;
        }else{
            if(!isLifeActive) {
                if (switcher.getDisplayedChild() == 0) switcher.showNext();
                else switcher.showPrevious();
            }
            isLifeActive = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null only when the lookup in onCreate threw first.
        if (mSensorManager != null) mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSensorManager != null) mSensorManager.registerListener(this, mRotationSensor,
                SENSOR_DELAY);
    }

    public void clickBack(View v) {
        finish();
    }
}
