/*
 * Builds the mock-test home screen as a vertical list with one row per package type, in the order
 * given by the holder's order list, or live, free, paid when that list is missing or empty. Each
 * row shows the title at the same index in titleList, a horizontal child list of that type's
 * packages and a view-all link that opens MockHomeViewAllActivity with the type, category id and
 * title. A row stays hidden when its type's package list is null or empty. setPackageDataHolder
 * swaps in new data and rebinds every row, while setCategoryId only changes what later view-all
 * taps send.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.model.mock_package.AllPackageDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Item count follows packageTypes, and titleList is read at the same positions, so titleList needs
 * at least one entry per package type.
 */
public class MockPackageMainAdapter extends RecyclerView.Adapter<MockPackageMainAdapter.ItemHomeList> {
    private AppCompatActivity context;
    private String categoryId;

    private List<String> packageTypes = new ArrayList<>();

    /**
     * Holds the free, paid and live package lists that rows pick from by their type.
     */
    private AllPackageDataHolder packageDataHolder;
    private List<String> titleList = new ArrayList<>();
    /**
     * Only the child adapter created by the most recent bind is kept here; clearAll acts on that
     * one alone.
     */
    private MockPackageChildAdapter mockPackageChildAdapter;

    public MockPackageMainAdapter(AppCompatActivity context, AllPackageDataHolder allPackageDataHolder, String categoryId) {
        this.context = context;
        packageDataHolder = allPackageDataHolder;
        if (allPackageDataHolder.getOrderList() != null && allPackageDataHolder.getOrderList().size() > 0)
            this.packageTypes = allPackageDataHolder.getOrderList();
        else {
            this.packageTypes.add("live");
            this.packageTypes.add("free");
            this.packageTypes.add("paid");
        }
        this.titleList = allPackageDataHolder.getTitleList();
        this.categoryId = categoryId;
    }

    public void setPackageDataHolder(AllPackageDataHolder allPackageDataHolder) {
        packageDataHolder = allPackageDataHolder;
        // As in the constructor, a missing or empty order list falls back to live, free, paid.
        if (allPackageDataHolder.getOrderList() != null && allPackageDataHolder.getOrderList().size() > 0)
            packageTypes = allPackageDataHolder.getOrderList();
        else {
            // A fresh list is built rather than adding to the current one, which may be the list
            // returned by an earlier holder's getOrderList.
            packageTypes = new ArrayList<>();
            packageTypes.add("live");
            packageTypes.add("free");
            packageTypes.add("paid");
        }
        titleList = allPackageDataHolder.getTitleList();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHomeList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_home, parent, false);
        return new ItemHomeList(view);
    }

    @Override
    public void onBindViewHolder(final ItemHomeList holder, int position) {
        // The holder's current adapter position is used, and binding is skipped while the holder
        // has none (NO_POSITION).
        final int pos = holder.getAdapterPosition();

        if (pos != RecyclerView.NO_POSITION) {
            holder.headerText.setText(titleList.get(pos));
            // A new horizontal layout manager is attached on every bind, so a recycled row never
            // keeps the manager from its previous use.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            holder.mockChildRecyclerView.setLayoutManager(layoutManager);
            // Every part of the row is hidden first so a recycled row cannot keep the visibility
            // it had for another type; each branch below shows the parts again only when its list
            // has entries.
            holder.rootLayout.setVisibility(View.GONE);
            holder.mockChildRecyclerView.setVisibility(View.GONE);
            holder.headerText.setVisibility(View.GONE);
            holder.viewAll.setVisibility(View.GONE);
            // Types are matched without regard to case, so "Free" and "FREE" both select the free
            // list; any other type string leaves the row hidden even though it still counts as an
            // item.
            if (packageTypes.get(pos).equalsIgnoreCase("free")) {
                if (packageDataHolder.getFreePackageList() != null
                        && packageDataHolder.getFreePackageList().size() > 0) {
                    holder.rootLayout.setVisibility(View.VISIBLE);
                    holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                    holder.headerText.setVisibility(View.VISIBLE);
                    holder.viewAll.setVisibility(View.VISIBLE);
                    mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getFreePackageList());
                    holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
                }
            } else if (packageTypes.get(pos).equalsIgnoreCase("paid")) {
                if (packageDataHolder.getPaidPackageList() != null
                        && packageDataHolder.getPaidPackageList().size() > 0) {
                    holder.rootLayout.setVisibility(View.VISIBLE);
                    holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                    holder.headerText.setVisibility(View.VISIBLE);
                    holder.viewAll.setVisibility(View.VISIBLE);
                    mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getPaidPackageList());
                    holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
                }
            } else if (packageTypes.get(pos).equalsIgnoreCase("live")) {
                if (packageDataHolder.getLivePackageList() != null
                        && packageDataHolder.getLivePackageList().size() > 0) {
                    holder.rootLayout.setVisibility(View.VISIBLE);
                    holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                    holder.headerText.setVisibility(View.VISIBLE);
                    holder.viewAll.setVisibility(View.VISIBLE);
                    mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getLivePackageList());
                    holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
                }
            }

            // The listener reads packageTypes, titleList and categoryId when tapped, using the
            // position captured at bind time, so a later setCategoryId call changes the extra sent
            // by rows already on screen.
            holder.viewAll.setOnClickListener(view -> {
                Intent intent = new Intent(context, MockHomeViewAllActivity.class);
                intent.putExtra("type", packageTypes.get(pos));
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("title", titleList.get(pos));
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every type, including those whose rows end up hidden because their package list
        // is empty.
        return packageTypes.size();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Empties the last-created child list and redraws it; rows bound with earlier child adapters
     * are not touched.
     */
    public void clearAll() {
        if (mockPackageChildAdapter != null) {
            mockPackageChildAdapter.clearAll();
            mockPackageChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Caches the row views once per holder; rootLayout is the view toggled to hide or show the
     * whole section.
     */
    public static class ItemHomeList extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView viewAll;
        RecyclerView mockChildRecyclerView;
        View rootLayout;


        ItemHomeList(@NonNull View itemView) {
            super(itemView);
            mockChildRecyclerView = itemView.findViewById(R.id.mockChildRecyclerView);
            headerText = itemView.findViewById(R.id.titleText);
            viewAll = itemView.findViewById(R.id.newCourseViewAll);
            rootLayout = itemView.findViewById(R.id.root_layout);

        }
    }
}
