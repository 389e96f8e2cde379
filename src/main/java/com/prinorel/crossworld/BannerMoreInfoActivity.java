/*
 * Shows one homepage banner in a collapsing-toolbar layout, looked up through RealmController by
 * the "id" Intent extra. It fills the title, second title and details texts and loads a
 * center-cropped backdrop image with a placeholder. The more-info button hands the banner's link
 * to whatever app handles ACTION_VIEW, and the toolbar's up arrow finishes the screen.
 */
package com.prinorel.crossworld;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_HomepageBanner;

public class BannerMoreInfoActivity extends AppCompatActivity {

    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txSubInfo)
    TextView txSubInfo;
    @BindView(R.id.txDesc)
    TextView txDesc;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.btn_moreInfo)
    Button btnMoreInfo;

    M_HomepageBanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_banner_more_info);
        // Binding must come after setContentView, because ButterKnife looks the @BindView ids up
        // in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Clears the action bar's title; the banner's own title is shown in txTitle instead.
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

        // If no banner matches or the extra is absent, banner stays null, the views keep their
        // layout defaults and the button gets no click listener.
        banner = RealmController.with(this).getHomepageBannerInfoById(getIntent().getStringExtra("id"));
        if (banner != null) {
            txTitle.setText(banner.getTitle());
            txSubInfo.setText(banner.getSecondtitle());
            txDesc.setText(banner.getDetails());
            Glide.with(this)
                    .load(banner.getImg())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder))
                    .into(backdrop);

            btnMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is parsed as given; if no installed app can handle the resulting
                    // URI, startActivity throws ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink())));
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the home arrow finishes the screen; every item, including that one, still goes
            // on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
