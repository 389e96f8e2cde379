/*
 * List row for one podcast that shows its title, its speaker's name and a cropped cover image. It
 * also gives its views transition names, so another screen can animate shared elements from this
 * row. The row takes part in the adapter's search through filter, which stores the query so that
 * the next bind can highlight matches. Identity is the podcast id, so a reloaded list holding the
 * same podcasts maps onto the existing rows.
 */
package com.prinorel.crossworld.adapters;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.controller.C_PodcastList;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADPodcastList extends AbstractFlexibleItem<ADPodcastList.MyViewHolder> implements IFilterable<String> {

    private C_PodcastList podcast;
    /**
     * Passed in separately from the podcast, so the caller supplies the display name.
     */
    private String speakerName;
    /**
     * The last query given to filter, read by bindViewHolder only while the adapter has a filter.
     */
    private String searchText;

    public ADPodcastList(C_PodcastList podcast, String speakerName) {
        this.podcast = podcast;
        this.speakerName = speakerName;
    }

    public C_PodcastList getPodcast() {
        return podcast;
    }

    @Override
    public int hashCode() {
        return podcast.getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADPodcastList) {
            return podcast.getId().equals(((ADPodcastList) o).getPodcast().getId());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_podcast_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // With a filter active, the matched parts of title and speaker are drawn in
        // highlightColor; without one they are set as plain text, so the highlights disappear once
        // the search is cleared.
        if (adapter.hasFilter()) {
            FlexibleUtils.highlightText(holder.mTitle, podcast.getTitle(), searchText,
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
            FlexibleUtils.highlightText(holder.mDesc, speakerName, searchText,
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
        } else {
            holder.mTitle.setText(podcast.getTitle());
            holder.mDesc.setText(speakerName);
        }

        // Decodes at 300 by 300 pixels and centre-crops, showing the placeholder until the image
        // loads; ApplicationConstants turns the stored image path into a full URL.
        RequestOptions cropOptions = new RequestOptions().override(300, 300).centerCrop().placeholder(R.drawable.placeholder);
        Glide.with(holder.mImg.getContext()).load(ApplicationConstants.getMEDIA_URL(podcast.getImgUrl())).apply(cropOptions).into(holder.mImg);

        // Transition names exist from Lollipop on; each joins a fixed tag with the podcast id, so
        // every row's names differ. For example, podcast "42" gets PODCAST_TAG_TITLE + "42" on its
        // title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.mTitle.setTransitionName(ApplicationConstants.PODCAST_TAG_TITLE + podcast.getId());
            holder.mImg.setTransitionName(ApplicationConstants.PODCAST_TAG_IMG + podcast.getId());
            holder.play.setTransitionName(ApplicationConstants.PODCAST_TAG_PLAY + podcast.getId());
        }
    }

    @Override
    public boolean filter(String constraint) {
        this.searchText = constraint;

        // Matches if the lowercased, trimmed title or speaker name contains the constraint as
        // given, so "grace" matches the title "Grace Alone". A null field is skipped and never
        // matches.
        return (podcast.getTitle() != null && podcast.getTitle().toLowerCase().trim().contains(constraint))
                || (speakerName != null && speakerName.toLowerCase().trim().contains(constraint));
    }

    public static class MyViewHolder extends FlexibleViewHolder {

        public TextView mTitle;
        public TextView mDesc;
        public ImageView mImg;
        public ImageView play;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mTitle = view.findViewById(R.id.tx_podcast_title);
            mDesc = view.findViewById(R.id.tx_podcast_speaker);
            mImg = view.findViewById(R.id.img_podcast);
            play = view.findViewById(R.id.img_play);
        }
    }
}
