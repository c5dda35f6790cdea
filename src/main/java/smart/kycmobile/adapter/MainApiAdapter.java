/*
 * Binds a list of logo URLs and titles into rows, each drawn on one of four rectangle backgrounds
 * and carrying a blinking tag icon. The URL list sets the row count and is indexed in step with
 * titles, so titles needs at least as many entries. getView inflates a row only when no recycled
 * view is offered, caches its child views in a holder kept as the view's tag, then rebinds the
 * remote logo, blink animation and caption for the given position on every call.
 */
package smart.kycmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import smart.kycmobile.Eagle_util.RequestManager;
import smart.kycmobile.R;

public class MainApiAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> imageUrls, titles;
    private ImageLoader imageLoader;
    /**
     * Backgrounds cycle by position; the modulo in getView keeps the index inside these four
     * entries.
     */
    private int[] backgroundResIds = new int[]{R.drawable.apirect1, R.drawable.apirect2, R.drawable.apirect3,
            R.drawable.apirect4};

    /**
     * Both lists are kept by reference, so later changes to them show once the widget refreshes
     * from this adapter.
     */
    public MainApiAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> titles) {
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

        MainApiViewHolder viewHolder;
        if (view == null) {
            // The cast requires the context to be an Activity, or the first inflated row throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(R.layout.eagle_item_mainapi, viewGroup, false);
            viewHolder = new MainApiViewHolder();
            viewHolder.background = view.findViewById(R.id.ll_bg);
            // Example: position 5 gives 5 % 4 = 1, the apirect2 background; the background is set
            // only here, when the row is first inflated, so a recycled row keeps the one picked
            // for the position it was created at.
            int backgroundIndex = i % backgroundResIds.length;
            viewHolder.background.setBackgroundResource(backgroundResIds[backgroundIndex]);
            viewHolder.logo = view.findViewById(R.id.imglogo);
            viewHolder.tagImage = view.findViewById(R.id.tag1);
            viewHolder.nameView = view.findViewById(R.id.txtname);
            // Storing the holder on the row lets a recycled view skip the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (MainApiViewHolder) view.getTag();
        }

        imageLoader = RequestManager.getInstance(context).getImageLoader();
        // The listener shows ic_launcher while loading and the system alert icon if the request
        // fails.
        imageLoader.get(imageUrls.get(i),
                ImageLoader.getImageListener(viewHolder.logo, R.drawable.ic_launcher, android.R.drawable.ic_dialog_alert));
        viewHolder.logo.setImageUrl(imageUrls.get(i), imageLoader);
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        // The blink animation is attached on each bind, so recycled rows blink too.
        viewHolder.tagImage.setAnimation(blinkAnimation);
        viewHolder.nameView.setText(titles.get(i));
        // Selecting the label lets a marquee-ellipsized TextView scroll long titles.
        viewHolder.nameView.setSelected(true);
        return view;
    }

    class MainApiViewHolder {
        TextView nameView;
        NetworkImageView logo;
        ImageView tagImage;
        LinearLayout background;
    }
}
