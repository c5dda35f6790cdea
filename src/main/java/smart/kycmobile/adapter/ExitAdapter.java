/*
 * Feeds a list or grid widget with rows that show a remote logo and a caption, pairing each URL in
 * imageUrls with the title at the same index. getView inflates a row only when no recycled view is
 * offered, caches its child views in a holder stored as the view's tag, and on every call rebinds
 * the image and text for the requested position.
 */
package smart.kycmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import smart.kycmobile.Eagle_util.RequestManager;
import smart.kycmobile.R;

public class ExitAdapter extends BaseAdapter {

    private Context context;
    /**
     * These are parallel lists: getCount follows imageUrls, so titles must hold at least as many
     * entries or getView throws at titles.get(i).
     */
    private ArrayList<String> imageUrls, titles;
    private ImageLoader imageLoader;

    public ExitAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> titles) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return imageUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ExitViewHolder viewHolder;
        if (view == null) {
            // The cast requires the constructor's context to be an Activity; any other Context
            // throws ClassCastException on the first inflated row.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(R.layout.eagle_item_exit, viewGroup, false);
            viewHolder = new ExitViewHolder();
            viewHolder.logo = view.findViewById(R.id.imglogo);
            viewHolder.tagImage = view.findViewById(R.id.tag);
            viewHolder.nameView = view.findViewById(R.id.txtname);
            // Storing the holder on the row lets a recycled view skip the findViewById lookups in
            // the else branch.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ExitViewHolder) view.getTag();
        }

        imageLoader = RequestManager.getInstance(context).getImageLoader();
        // The listener shows ic_launcher while the image loads and the system alert icon if the
        // request fails.
        imageLoader.get(imageUrls.get(i),
                ImageLoader.getImageListener(viewHolder.logo, R.drawable.ic_launcher, android.R.drawable.ic_dialog_alert));
        viewHolder.logo.setImageUrl(imageUrls.get(i), imageLoader);

        AnimationUtils.loadAnimation(context, R.anim.blink);
        viewHolder.nameView.setText(titles.get(i));
        // Marking the label selected lets a marquee-ellipsized TextView scroll long titles.
        viewHolder.nameView.setSelected(true);
        return view;
    }

    class ExitViewHolder {
        TextView nameView;
        NetworkImageView logo;
        ImageView tagImage;
    }
}
