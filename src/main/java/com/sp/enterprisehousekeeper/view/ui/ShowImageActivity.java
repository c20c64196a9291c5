/*
 * Builds its screen in code: a black FrameLayout holding a horizontal RecyclerView of full-size
 * SimpleDraweeView pages, with a white counter at the bottom centre. PagerSnapHelper makes each
 * fling settle on a single page, and the counter is rewritten each time scrolling comes to rest.
 * The image list is read from the intent as a serialized List<String>.
 */
package com.sp.enterprisehousekeeper.view.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sp.enterprisehousekeeper.base.Config;

import java.util.List;

/**
 * Shows the pictures of intent_image (a list of URIs) one page each, opening on intent_index, with "n/total" below.
 * A tap closes it.
 */
public class ShowImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<String> images = (List<String>) getIntent().getSerializableExtra(Config.intentKey.intent_image);
        // Opens on the first picture when the extra is absent.
        int index = getIntent().getIntExtra(Config.intentKey.intent_index, 0);
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        RecyclerView pages = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        pages.setLayoutManager(layoutManager);
        // Snapping leaves one page in view when scrolling stops, so the first visible position is
        // the page shown, which is what the counter reads.
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A tap on any page finishes the activity.
                view.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((SimpleDraweeView) holder.itemView).setImageURI(images.get(position));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Positions count from 0, so the first page reads "1/total", and with three
                    // images the last reads "3/3".
                    counter.setText((layoutManager.findFirstVisibleItemPosition() + 1) + "/" + images.size());
                }
            }
        });
        // The counter is set directly on the next line, since this jump is not a user scroll that
        // ends in the idle state.
        pages.scrollToPosition(index);
        counter.setText((index + 1) + "/" + images.size());
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pages);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
