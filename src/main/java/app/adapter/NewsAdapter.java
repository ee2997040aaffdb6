/*
 * A plain RecyclerView.Adapter, not the shared binding base, that lists news articles. Each row
 * shows a title, an HTML description, a fixed source label, a formatted time and an image. Tapping
 * a row opens NewsWebActivity with that article's content and title. setNewsList swaps in a new
 * list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.NewsWebActivity;
import com.obvimex.zsyx.model.NewsListModel;

import java.util.List;

import app.ui.AppUtils;

public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * This is static, so every NewsAdapter shares it. getItemViewType returns it for all
     * positions, and the adapter has a single row type.
     */
    public static int viewType = 2;
    /**
     * May be null. getItemCount then reports zero rows.
     */
    public List<NewsListModel> newsList;
    public Context context;


    public NewsAdapter(List<NewsListModel> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    /**
     * Keeps the given list itself and refreshes every row, since no finer change information is
     * available.
     */
    public void setNewsList(List<NewsListModel> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.public_item_layout, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        // The static accessors take the holder explicitly and just return its fields.
        NewsViewHolder.getTitleView(viewHolder).setText(newsList.get(position).getTitle());


        // The description is rendered as HTML, the same way the section bodies are.
        NewsViewHolder.getDescriptionView(viewHolder).setText(Html.fromHtml(newsList.get(position).getDescription()));
        // The source label is a fixed string, whatever the article.
        NewsViewHolder.getSourceView(viewHolder).setText("示例来源");
        // createtime is turned into an Integer before AppUtils.formatTimestamp formats it, so it
        // must hold a whole number that fits an int.
        NewsViewHolder.getTimeView(viewHolder).setText(AppUtils.formatTimestamp(Integer.valueOf(newsList.get(position).getCreatetime())));

        // TextUtils.isEmpty is true for both null and "", and in either case the default news
        // image on the same host is loaded.
        Glide.with(context).load(!TextUtils.isEmpty(newsList.get(position).getImg()) ?
                "http://www.media-site.example" + newsList.get(position).getImg() : "http://www.media-site.example/assets/img/default_news.png").into(NewsViewHolder.getImageView(viewHolder));

        // Tapping anywhere on the row opens the article.
        // The listener reads the list at the position bound here.
        NewsViewHolder.getLayout(viewHolder).setOnClickListener(v -> {
            // Only content and title are sent. The article's url and image are not passed along.
            context.startActivity(new Intent(context, NewsWebActivity.class)
                    .putExtra("content", newsList.get(position).getContent())
                    .putExtra("title", newsList.get(position).getTitle())
            );
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView sourceView;
        public TextView timeView;
        public TextView descriptionView;
        public ConstraintLayout layout;

        public ImageView imageView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            // The click listener goes on the top_click container, so a tap anywhere inside it
            // counts. Every id here must exist in public_item_layout, or the field stays null.
            layout = itemView.findViewById(R.id.top_click);
            titleView = itemView.findViewById(R.id.title);
            sourceView = itemView.findViewById(R.id.author);
            timeView = itemView.findViewById(R.id.time);
            descriptionView = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.img);
        }

        public static TextView getTitleView(NewsViewHolder viewHolder) {
            return viewHolder.titleView;
        }

        public static TextView getDescriptionView(NewsViewHolder viewHolder) {
            return viewHolder.descriptionView;
        }

        public static TextView getSourceView(NewsViewHolder viewHolder) {
            return viewHolder.sourceView;
        }

        public static TextView getTimeView(NewsViewHolder viewHolder) {
            return viewHolder.timeView;
        }

        public static ImageView getImageView(NewsViewHolder viewHolder) {
            return viewHolder.imageView;
        }

        public static ConstraintLayout getLayout(NewsViewHolder viewHolder) {
            return viewHolder.layout;
        }
    }
}
