/*
 * Provides a list-backed RecyclerView adapter base that subclasses extend with their own view
 * holders. It adds list edits that notify the view, plus bottom and top placeholder rows used
 * while paging. The list may stay null until set; the item count is then zero, but the editing
 * methods need a list first.
 */
package com.pellemex.mvvm.base;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.pellemex.mvvm.base.Listeners.OnItemClickListener;
import com.pellemex.mvvm.base.Listeners.PaginationAdapterCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseRecyclerAdapter<Item, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Set and cleared by the loading footer and top placeholder methods, for subclasses to read;
     * retryPageLoad is not changed anywhere in this class.
     */
    protected boolean isLoadingAdded = false;
    protected boolean retryPageLoad = false;

    protected List<Item> data;
    protected Context context;
    protected OnItemClickListener itemClickListener;
    protected PaginationAdapterCallback mPaginationAdapterCallback;
    private boolean isLoadingFinished = true;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Context context, Item[] data) {
        this.context = context;
        // Copied into an ArrayList because Arrays.asList is fixed-size, and the add and remove
        // methods below would throw on it.
        this.data = new ArrayList<>(Arrays.asList(data));
    }

    public boolean isLoadingFinished() {
        return isLoadingFinished;
    }

    public void setLoadingFinished(boolean loadingFinished) {
        isLoadingFinished = loadingFinished;
    }

    public BaseRecyclerAdapter(Context context, List<Item> list) {
        this.context = context;
        // The caller's list is kept by reference, so edits made here show up in it and edits made
        // to it show up here.
        this.data = list;
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addLoadingFooter(Item item) {
        isLoadingAdded = true;
        // The footer methods assume the placeholder is the last element; removeLoadingFooter
        // removes whatever item is last.
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = data.size() - 1;
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void addFooterProgress() {
        // A null entry marks the progress row, so subclass binding code must handle null items.
        data.add(null);
        notifyItemInserted(data.size() - 1);
    }
    public void removeFooterProgress() {
        data.remove(data.size()-1);
        // After removal, the size equals the old last index: with 5 items, index 4 is removed, the
        // size becomes 4, and position 4 is notified.
        notifyItemRemoved(data.size());
        Log.e("footer","gone");
    }

    public void addLoadingFooterFromTop(Item item) {
        isLoadingAdded = true;
        data.add(0 , item);
        notifyItemInserted(0);
    }

    public void removeLoadingFooterFromTop() {
        isLoadingAdded = false;

        int position = 0 ;
        data.remove(position);
        // Unlike the bottom footer, removing the top placeholder rebinds the whole list.
        notifyDataSetChanged();
    }

    /**
     * Insert, Delete and update all rebind every row rather than notifying single positions.
     */
    public void Insert(int pos, Item item) {
        data.add(pos, item);
        notifyDataSetChanged();
    }

    public void Delete(int pos) {
        data.remove(pos);
        notifyDataSetChanged();
    }

    public void update(int pos, Item item) {
        data.remove(pos);
        data.add(pos, item);
        notifyDataSetChanged();
    }

    public void updateAll(List<Item> list) {
        // Takes a copy, so the caller's list is left untouched; updateAllBenefits instead adopts
        // the caller's list itself.
        data = new ArrayList<>();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void updateAllBenefits(List<Item> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void InsertAll(List<Item> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnPaginationClickListener(PaginationAdapterCallback mPaginationAdapterCallback) {
        this.mPaginationAdapterCallback = mPaginationAdapterCallback;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<Item> getListData() {
        return data;
    }


}
