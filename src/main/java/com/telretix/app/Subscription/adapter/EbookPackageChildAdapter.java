/*
 * Supplies rows for a RecyclerView of ebook package items, inflating a grid row when fromViewAll
 * is set and a list row otherwise. The row count follows the held list, and binding leaves each
 * inflated row as the layout defines it. Since getItemViewType is not overridden, RecyclerView
 * asks for view type 0 for every row, which matches ITEM, so the null branch is not reached
 * through normal use.
 */
package com.telretix.app.Subscription.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.EbookPackageData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EbookPackageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * ITEM is 0, the view type RecyclerView requests when getItemViewType is not overridden.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Never null after construction: a null argument becomes an empty list, so getItemCount
     * returns 0 instead of throwing.
     */
    private List<EbookPackageData> EbookPackageDataList;
    private Context context;
    private List<String> EbookPackageDataIds = new ArrayList<>();
    private boolean isLoadingAdded = false;



    private boolean fromViewAll,fromMyPackage;
    private boolean isExpired;

    public void setExpired(boolean _isExpired){
        isExpired=_isExpired;
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it change
     * getItemCount.
     */
    public EbookPackageChildAdapter(Context context, boolean fromViewAll, boolean fromMyPackage, List<EbookPackageData> EbookPackageDataList) {
        this.context = context;
        this.fromViewAll = fromViewAll;
        this.fromMyPackage=fromMyPackage;
        if (EbookPackageDataList != null) {
            this.EbookPackageDataList = EbookPackageDataList;
        } else
            this.EbookPackageDataList = new ArrayList<>();

    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated and wrapped in a plain view holder; other view types yield null.
        switch (viewType) {
            // This case returns a holder for the inflated row.
            case ITEM:
                View view;
                // fromViewAll is fixed at construction, so every row of one adapter uses the same
                // layout.
                if (fromViewAll) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ebook_item_child_grid,
                            parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ebook_item_child_list,
                            parent, false);

                }
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed
                // just to wrap the view.
                return new RecyclerView.ViewHolder(view) {
                };


            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return EbookPackageDataList.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
     }
    }
