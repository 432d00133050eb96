/*
 * Binds a list of Ringtone items to RecyclerView rows. getItemViewType returns 2 when the static
 * MainActivity.isRtl flag is set and 1 otherwise, and onCreateViewHolder inflates the RTL list row
 * or the card row to match. Each bind sets the title, an optional image read from the assets
 * "images/" folder, a play or stop icon with a highlight taken from isPlaying, and an mm:ss
 * duration. Taps on the play and option buttons go to the single OnItemActionListener together
 * with the adapter position and the tapped view. setOnItemActionListener must therefore be called
 * before any tap.
 */
package com.zenvovio.new_doaa_sawtia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvovio.new_doaa_sawtia.MainActivity;
import com.zenvovio.new_doaa_sawtia.R;
import com.zenvovio.new_doaa_sawtia.model.Ringtone;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    /**
     * The caller's list is stored as given, so getItemCount and onBindViewHolder always read its
     * current contents.
     */
    private List<Ringtone> ringtones;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Overwritten on every bind; it only refers to the row being bound while onBindViewHolder
     * runs.
     */
    private Ringtone currentRingtone;
    private OnItemActionListener listener;

    public RingtoneAdapter(ArrayList<Ringtone> ringtones, Context context) {
        this.ringtones = ringtones;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // Type 2 is what getItemViewType returns in RTL mode; any other value falls back to the
        // card layout.
        if (viewType == 2) {
            itemView = inflater.inflate(R.layout.main_list_row_rtl, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.main_card_row, parent, false);
        }

        return new RingtoneViewHolder(itemView, viewType);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder ringtoneViewHolder, int position) { //  to set data to TextView and ImageView
        currentRingtone = ringtones.get(position);
        ringtoneViewHolder.titleText.setText(currentRingtone.getTitle());

        // A null or empty path hides the image. INVISIBLE rather than GONE keeps its space, so
        // titles stay aligned across rows.
        if (currentRingtone.getImagePath() != null &&
                !currentRingtone.getImagePath().equals("")) {

            ringtoneViewHolder.ringtoneImage.setVisibility(View.VISIBLE);
            InputStream imageIs = null;
            try {
                imageIs = context.getAssets().open("images/" + currentRingtone.getImagePath());
            } catch (IOException e) {
                // When the asset cannot be opened, the placeholder is set as the background and
                // imageIs stays null.
                ringtoneViewHolder.ringtoneImage.setBackgroundResource(R.drawable.no_image_available);
                e.printStackTrace();
            }

            Bitmap bitmap = BitmapFactory.decodeStream(imageIs);
            ringtoneViewHolder.ringtoneImage.setImageBitmap(bitmap);
            // Closed only when the open succeeded, because the failure path leaves the stream
            // null.
            if (imageIs != null) {
                try {
                    imageIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            ringtoneViewHolder.ringtoneImage.setVisibility(View.INVISIBLE);
        }



        // Both branches set the icon and the colour because holders are recycled; a reused row
        // would otherwise keep the stop icon of an item bound earlier.
        if (currentRingtone.isPlaying()) {

            ringtoneViewHolder.playButton.setImageResource(R.drawable.ic_stop_black_24dp);
            ringtoneViewHolder.titleText.setBackgroundColor(ContextCompat.getColor(context, R.color.main_card_view_selected_bg));
        } else {
            ringtoneViewHolder.playButton.setImageResource(R.drawable.ic_play_arrow_24dp);
            ringtoneViewHolder.titleText.setBackgroundColor(ContextCompat.getColor(context, R.color.main_card_view_bg));

        }


        // setup duration text
        if (currentRingtone.getDuration() > 0) {

            // Example: 125000 ms gives sec = 5 and min = 2, which displays as "02:05". Minutes
            // below 10 get a leading "0"; 10 minutes or more show as they are.
            int sec = (currentRingtone.getDuration() / 1000) % 60;
            // Minutes are not wrapped at 60, so long clips show total minutes: 3725000 ms gives
            // min = 62 and sec = 5, which displays as "62:05".
            int min = currentRingtone.getDuration() / (60 * 1000);
            ringtoneViewHolder.durationText.setVisibility(View.VISIBLE);
            ringtoneViewHolder.durationText.setText((min < 10 ? "0" : "")+min+":"+(sec < 10 ? "0" : "")+sec);
        } else {
            // A duration of 0 or less hides the text and frees its space.
            ringtoneViewHolder.durationText.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return (ringtones.size());
    }


    /**
     * Every position gets the same type, so all rows use one layout. A change to isRtl only takes
     * effect for rows bound after the change.
     */
    @Override
    public int getItemViewType(int position) {
        // mise en page rtl si on est en mode rtl
        return ((MainActivity.isRtl) ? 2 : 1);
    }


    public class RingtoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ringtoneImage;
        private ImageButton playButton;
        private ImageButton optionButton;
        private LinearLayout optionContainer;
        private TextView durationText;
        private TextView titleText;
        private View rootView;

        public RingtoneViewHolder(View itemView, int type) {
            super(itemView);
            rootView = itemView;
            ringtoneImage = itemView.findViewById(R.id.ivRingtone);
            playButton = itemView.findViewById(R.id.ibPlayer);
            optionButton = itemView.findViewById(R.id.ibOption);
            optionContainer = itemView.findViewById(R.id.contenairOptionButton);
            durationText = itemView.findViewById(R.id.tvDuration);
            titleText = itemView.findViewById(R.id.tvTitle);

            // Only the card layout (type 1) wires the option button and shows its container, so in
            // RTL rows only play taps reach the listener.
            if (type == 1) {
                optionButton.setOnClickListener(this);
                optionContainer.setVisibility(View.VISIBLE);
            }

            playButton.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Both buttons send the same call, and the listener tells them apart by view id.
            // getAdapterPosition can be RecyclerView.NO_POSITION while a change is waiting for
            // layout.
            if (v.getId() == R.id.ibPlayer) {
                listener.onItemAction(getAdapterPosition(), v);

            } else if (v.getId() == R.id.ibOption) {
                listener.onItemAction(getAdapterPosition(), v);
            }

        }
    }

    /**
     * Receives the adapter position and the tapped view, either the play button or the option
     * button.
     */
    public interface OnItemActionListener {
        void onItemAction(int position, View view);
    }

}
