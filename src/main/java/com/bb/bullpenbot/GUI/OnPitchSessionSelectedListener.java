package com.bb.bullpenbot.GUI;

import android.support.v7.widget.RecyclerView;

public interface OnPitchSessionSelectedListener {

    //articles are generic so we will not have to create a new interface every time we want to
    //select article
    void onArticleSelected (RecyclerView.ViewHolder aViewHolder, Object acticle, int position);
    /**
     * Receives the removed item itself, so it can be put back later through onArticleDeleteUndo.
     */
    void onArticleDeleted (Object acticleDeleted);
    void onArticleDeleteUndo (Object acticleDeleted);
    void formatArticleSelected (RecyclerView.ViewHolder aViewHolder, int position);
}
