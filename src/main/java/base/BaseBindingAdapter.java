package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: getLayoutId() is inflated through
 * DataBindingUtil, onBind fills a row and a row click reaches onItemClick.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingAdapter.Holder> {
    private final Context context;
    private List<M> data;

    /**
     * The list is used as it is (it may be null until setDatas supplies rows).
     */
    public BaseBindingAdapter(Context context, List<M> list) {
        this.context = context;
        this.data = list;
    }

    public abstract int getLayoutId();

    public abstract void onBind(B binding, M item, Holder holder, int position);

    /**
     * Called with the row's adapter position when a row is tapped.
     */
    public void onItemClick(M item, int position, Holder holder) {
        // Rows do nothing on a tap unless a subclass says otherwise
    }

    public Context getContext() {
        return context;
    }

    /**
     * The adapter's own list: changes made to it show after a notify call.
     */
    public List<M> getData() {
        return data;
    }

    /**
     * Replaces all rows. Handing in the adapter's own list keeps it and only refreshes.
     */
    public void setDatas(List<M> list) {
        if (list != data) {
            data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<M> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void insertItem(int position, M item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(position, item);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        Holder holder = new Holder(binding);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(data.get(position), position, holder);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        onBind((B) holder.binding, data.get(position), holder, position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }

        public ImageView getImageView(int id) {
            return itemView.findViewById(id);
        }
    }
}
