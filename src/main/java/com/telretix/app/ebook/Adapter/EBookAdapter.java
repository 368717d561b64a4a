/*
 * Binds a list of ebooks to RecyclerView rows, choosing each row's layout and its read button's
 * label and action from the adapter's flags, and filters the rows by title. A button either calls
 * the listener to check out, or goes through handleEbookClick. That method opens an ebook from the
 * local database when it is already downloaded, or downloads it first, then hands it to the reader
 * screen and queues a background job to record the view. The shown list and a full copy are
 * separate lists that the add and clear methods keep in step, and the filter rebuilds the shown
 * list from the copy. Binding the last row in the readable case asks the listener for more items,
 * so scrolling drives paging.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.EbookAttemptModel;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Worker.EbookViewWorker;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.downloads.DownloadMethod;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.ebook.utils.EbookUtil;
import com.telretix.app.utils.AspectRatioImageView;
import com.telretix.app.utils.DateFormatUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class EBookAdapter extends RecyclerView.Adapter<EBookAdapter.EBookHolder> implements Filterable {

    /**
     * The list the rows show. It is the caller's list object itself, not a copy, so every change
     * made here, including a filter result, also shows in the caller's list.
     */
    private List<EbookBaseModel> packageDataList;
    /**
     * Every loaded item, unfiltered. The search filter reads only this list.
     */
    private List<EbookBaseModel> packageDataListfull;
    /**
     * View type values returned by getItemViewType. LOADING is returned only when isLoadingAdded
     * is true and only for the last position.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private AppCompatActivity context;
    /**
     * Read only when myEbook is true, to decide whether paid items need unlocking.
     */
    private boolean isPaymentDone;
    private boolean isFree = false;
    public boolean fromViewALl;
    /**
     * Checked at bind time, with expired taking precedence over lock and both over the other
     * cases. Rows already on screen keep their old button until they are bound again.
     */
    public boolean isExpired, isLock;
    private EbookListener ebookListener;


    public EBookAdapter(AppCompatActivity context, boolean isFree, boolean viewAll, List<EbookBaseModel> packageModelList
            , EbookListener ebookListener) {
        this.context = context;
        this.isFree = isFree;
        this.fromViewALl = viewAll;
        this.packageDataList = packageModelList;
        // The full copy is taken at construction and kept in step by addList, clearAddList, add,
        // addAll and clearAll, so clearing the filter brings back every loaded item.
        this.packageDataListfull = new ArrayList<EbookBaseModel>(packageModelList);
        this.ebookListener = ebookListener;

    }

    /**
     * Set only by myEbook(...) and never cleared here. It selects the newer row layout and turns
     * on the paid-item check.
     */
    private boolean myEbook;

    /**
     * Layouts are chosen in onCreateViewHolder, so call this before rows are created. Holders made
     * earlier keep their layout.
     */
    public void myEbook(boolean isPaymentDone) {
        this.myEbook = true;
        this.isPaymentDone = isPaymentDone;
    }

    public void isFree(boolean isFree) {
        this.isFree = isFree;
    }

    /**
     * Appends to both lists so that a later empty filter still includes the new page.
     */
    public void addList(List<EbookBaseModel> packageDataLists) {
        this.packageDataList.addAll(packageDataLists);
        this.packageDataListfull.addAll(packageDataLists);
        notifyDataSetChanged();
    }

    public void clearAddList(List<EbookBaseModel> packageDataLists) {
        this.packageDataList.clear();
        this.packageDataList.addAll(packageDataLists);
        this.packageDataListfull.clear();
        this.packageDataListfull.addAll(packageDataLists);
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public EBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // My-ebooks mode takes precedence, and otherwise fromViewALl picks one of two cards.
        // viewType is not consulted.
        if (!myEbook) {
            View v = LayoutInflater.from(parent.getContext()).inflate(fromViewALl ? R.layout.row_ebook_card_view_all : R.layout.row_ebook_card, parent, false);
            return new EBookHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ebook_card_view_all_new, parent, false);
            return new EBookHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(final EBookHolder holder, final int position) {

        // Some layouts may lack this view, so findViewById returns null for it. When it is
        // present, the price is hidden on every bind.
        if (holder.txt_ebook_price != null) {
            holder.txt_ebook_price.setVisibility(View.GONE);
        }

        // The title is left empty when the item or its title is null, so a reused holder does not
        // keep the previous row's name.
        if (packageDataList.get(position) != null
                && packageDataList.get(position).getEbook().getTitle() != null) {
            holder.txt_ebook_name.setText(packageDataList.get(position).getEbook().getTitle());
        } else holder.txt_ebook_name.setText("");

        // Shows the date of the first entry in the item's downloaded list and hides the label when
        // that list is null or empty.
        if (holder.last_attempt != null) {
            if (packageDataList.get(position).getDownloaded() != null &&
                    packageDataList.get(position).getDownloaded().size() > 0) {
                EbookAttemptModel firstDownload = packageDataList.get(position).getDownloaded().get(0);
                holder.last_attempt.setText("Downloaded  on: " + DateFormatUtil.getDate(firstDownload.getCreated_at()));
            } else holder.last_attempt.setVisibility(View.GONE);
        }


        // Picasso shows the placeholder while loading and the same drawable when loading fails.
        if (packageDataList.get(position).getEbook().getCoverImage() != null
                && holder.img_ebook != null) {
            Picasso.get().load(packageDataList.get(position)
                    .getEbook().getCoverImage())
                    .placeholder(R.drawable.ic_photo).error(R.drawable.ic_photo).into(holder.img_ebook);

        }

        // Each branch sets both the label and the enabled state, because holders are reused and
        // would otherwise carry another row's button.
        if (isExpired) {
            holder.btn_read.setText("Expired");
            holder.btn_read.setEnabled(false);
        } else if (isLock) {
            holder.btn_read.setText("Unlock");
            holder.btn_read.setEnabled(true);
            holder.btn_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ebookListener.checkout_ebook();

                }
            });
        } else {


            // In the "my ebooks" mode, a paid item with no payment leads to checkout, and the
            // button is labelled to match.
            if (myEbook && !isPaymentDone &&
                    packageDataList.get(position).getType().equals("paid")) {
                holder.btn_read.setText("Unlock");
                holder.btn_read.setEnabled(true);
                holder.btn_read.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ebookListener.checkout_ebook();
                    }
                });
            } else {
                // -1 means the ebook has not been downloaded yet
                if (EbookHawk.getLastReadPageIfDownloaded(packageDataList.get(position)) != -1) {
                    holder.btn_read.setText("Resume");
                } else holder.btn_read.setText("Read");
                holder.btn_read.setEnabled(true);
                holder.btn_read.setOnClickListener(v -> handleEbookClick(position, false));
                // Load-more is triggered only from this branch. For example, with 10 items,
                // binding position 9 calls hitLastPosition, but only when that row is readable.
                if (packageDataList.size() - 1 == position) {
                    ebookListener.hitLastPosition();
                }
            }

        }

        // Sharing is turned off for every row: the icon is hidden and any earlier click listener
        // is dropped.
        if (holder.shareEbook != null) {
            holder.shareEbook.setVisibility(View.INVISIBLE);
            holder.shareEbook.setOnClickListener(null);
        }


    }


    private void onShareClick(int position, View v) {
        handleEbookClick(position, true);
    }

    /**
     * Queues one EbookViewWorker job that runs only while a network connection exists and retries
     * with linear backoff starting at the minimum delay. The ids are passed as strings, so a null
     * id arrives as "null".
     */
    private void callReadWorker(Integer ebookId, Integer packageId) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data data = new Data.Builder()
                .putString("ebook_id", String.valueOf(ebookId))
                .putString("package_id", String.valueOf(packageId))
                .build();

        OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(EbookViewWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance().enqueue(mRequest);
    }


    /**
     * Two paths lead to the same result, either sharing the file or opening the reader. A
     * downloaded ebook is loaded from the local database, and any other ebook is downloaded first.
     * The view job is queued immediately in both cases, before the lookup or download finishes.
     */
    private void handleEbookClick(int position, boolean shouldShare) {
        if (EbookHawk.getLastReadPageIfDownloaded(packageDataList.get(position)) != -1) {

            // The database read runs on the disk executor to keep it off the main thread. Its
            // result is handed back through runOnUiThread so the UI work happens on the main
            // thread.
            AppExecutors.getInstance().diskIO().execute(() -> {
                EbookBaseModel ebookModel = EbookDatabase.getInstance(context)
                        .ebookDao()
                        .getEbook(packageDataList.get(position).getEbookId());
                context.runOnUiThread(() -> {
                    if (shouldShare) {
                        shareEbook(ebookModel);
                    } else {
                        // The reader screen takes its ebook from EbookHawk rather than from intent
                        // extras, so the model must be stored before the activity starts.
                        EbookHawk.setEbookModel(ebookModel);
                        context.startActivity(new Intent(context, ReaderActivity.class));
                    }
                });
            });
        } else {

            // Converts the stored file path into a usable download address and keeps it on the
            // item as newFilePath for DownloadMethod.
            String filePath = EbookUtil.generatesUsableUrl(packageDataList.get(position).getEbook().getFilePath(),context);

            packageDataList.get(position).getEbook().setNewFilePath(filePath);
            // The callback receives the downloaded item as a plain object, which is cast back to
            // EbookBaseModel.
            DownloadMethod.downloadEbook(context, packageDataList.get(position), data -> {
                if (shouldShare) {
                    shareEbook((EbookBaseModel) data);
                } else {
                    EbookHawk.setEbookModel((EbookBaseModel) data);
                    context.startActivity(new Intent(context, ReaderActivity.class));
                }
            });
        }
        callReadWorker(packageDataList.get(position).getEbook().getId(), packageDataList.get(position).getId());
    }

    /**
     * The MIME type comes from the extension of the ebook's file path. The file itself is taken
     * from its stored path and shared through FileProvider, with read permission granted to the
     * receiving app.
     */
    private void shareEbook(EbookBaseModel ebookModel) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(ebookModel.getEbook().getFilePath());
        String mimeTypee = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri contentPath = FileProvider.getUriForFile(context, "com.cnmsirlive.com.provider", new File(ebookModel.getEbook().getStoredPath()));
        Log.i("openFile", ": " + ext + " " + mimeTypee + " " + contentPath.toString());
        intent.setType(mimeTypee);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, contentPath);
        // When no installed app accepts ACTION_SEND for this type, startActivity throws, and the
        // user gets a toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "No client available to handle this file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * A null or empty query returns every loaded item. Otherwise the query is lowercased and
     * trimmed and matched as a substring of each lowercased title. For example, " Physics "
     * becomes "physics" and matches "Applied Physics". Android runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<EbookBaseModel> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(packageDataListfull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (EbookBaseModel item : packageDataListfull) {
                    if (item.getEbook().getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list's contents in place and leaves the full copy untouched, so
            // the next filter still sees every item.
            packageDataList.clear();
            packageDataList.addAll((Collection) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return packageDataList.size();
    }

    public interface EbookListener {
        public void hitLastPosition();

        public void checkout_ebook();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 items and isLoadingAdded true, position 4 reports LOADING and
        // positions 0 to 3 report ITEM.
        return (position == packageDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Returns the live shown list, not a copy. Changes made through it bypass the change
     * notifications and the full copy.
     */
    public List<EbookBaseModel> getPackageList() {
        return packageDataList;
    }

    /**
     * Notifies only the new row: adding to 5 items makes the size 6, so index 5 is inserted.
     */
    public void add(EbookBaseModel PackageData) {
        packageDataList.add(PackageData);
        packageDataListfull.add(PackageData);
        notifyItemInserted(packageDataList.size() - 1);

    }

    public void addAll(List<EbookBaseModel> PackageData) {
        packageDataList.addAll(PackageData);
        packageDataListfull.addAll(PackageData);
        notifyDataSetChanged();
    }

    /**
     * Also resets the loading flag, so no row reports LOADING after clearing.
     */
    public void clearAll() {
        isLoadingAdded = false;
        packageDataList.clear();
        packageDataListfull.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts only the shown list, so a filter with no matches makes this true even when items are
     * loaded.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Fields stay null when the inflated layout lacks the matching view. Binding checks the price,
     * last-attempt, image and share views for null, but uses the name and button directly.
     */
    public class EBookHolder extends RecyclerView.ViewHolder {
        TextView txt_ebook_name, txt_ebook_price, btn_read, last_attempt;
        AspectRatioImageView img_ebook;
        ImageView shareEbook;

        public EBookHolder(@NonNull View itemView) {
            super(itemView);
            txt_ebook_name = (TextView) itemView.findViewById(R.id.titleText);
            txt_ebook_price = (TextView) itemView.findViewById(R.id.priceText);
            img_ebook = (AspectRatioImageView) itemView.findViewById(R.id.ebookImageView);
            btn_read = (TextView) itemView.findViewById(R.id.btn_read);
            shareEbook = (ImageView) itemView.findViewById(R.id.shareEbook);
            last_attempt = (TextView) itemView.findViewById(R.id.last_attempt);
        }
    }

    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * When true, getItemViewType reports the last row as LOADING. clearAll sets it back to false.
     */
    private boolean isLoadingAdded = false;
}
