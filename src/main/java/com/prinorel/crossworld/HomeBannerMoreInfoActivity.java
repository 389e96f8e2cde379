package com.prinorel.crossworld;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HomeBannerMoreInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_banner_more_info);
    }
}
