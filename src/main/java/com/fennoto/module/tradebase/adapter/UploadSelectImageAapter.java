/*
 * Shows a mixed list of picked Photo objects and add-cell ImageItem objects as RecyclerView cells
 * and reports each tap to one OnItemClickListener with an action word and the tapped object. The
 * owner builds the list, including where the add cell sits, and hands it over through setData.
 * onBindViewHolder picks the cell kind from each object's type. The click handler looks the object
 * up again at tap time, so the reported object matches the cell even after the list has shifted.
 */
package com.fennoto.module.tradebase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinConfirmActivityUploadimgChilditemBinding;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageItem;
import unnamed.OnItemClickListener;
import unnamed.SkinManager;

/**
 * The picture cells of an upload block: each picked picture (a tap removes it, "deleteImage")
 * and the add cell (a tap picks more, "selectImage").
 */
public class UploadSelectImageAapter extends RecyclerView.Adapter<UploadSelectImageAapter.Holder> {
    public final Context context;
    public final List<Object> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public UploadSelectImageAapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is copied into items, so later changes to it reach the adapter only
     * through another setData call; notifyDataSetChanged then redraws every cell.
     */
    public void setData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TradecashioCashinConfirmActivityUploadimgChilditemBinding binding = TradecashioCashinConfirmActivityUploadimgChilditemBinding.inflate(LayoutInflater.from(context), parent, false);
        // The night flag is set only when a cell is created, so a cell that RecyclerView reuses
        // keeps the flag it was made with.
        binding.setIsNight(SkinManager.isNightSkin());
        return new Holder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        final String action;
        if (item instanceof Photo) {
            holder.image.setImageURI(((Photo) item).uri);
            action = "deleteImage";
            holder.addWord.setVisibility(View.GONE);
        } else {
            // Any item that is not a Photo is cast to ImageItem, so an object of another type
            // throws ClassCastException here.
            ImageItem cell = (ImageItem) item;
            // An icon id of 0 means the cell has no icon, so it falls back to resId.
            holder.image.setImageResource(cell.iconResId != 0 ? cell.iconResId : cell.resId);
            action = "selectImage";
            holder.addWord.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so a
            // cell moved by an insert or removal still reports its current index and object;
            // NO_POSITION, for a cell being removed, skips the callback.
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, action, items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        /** The add cell's word under its picture. */
        final View addWord;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_upload_image);
            addWord = view.findViewById(R.id.tv_upload_add);
        }
    }
}
