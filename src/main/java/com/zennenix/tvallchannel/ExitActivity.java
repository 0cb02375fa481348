/*
 * Shows an exit screen that loads a banner, a small native ad and a full-screen ad, then lists
 * five other apps in a three-column grid. Each list entry carries a title, a drawable resource and
 * a package name. The inner adapter binds the first two to a tile and uses the third to open that
 * app's Play Store page on tap. The "no" button and the back key both end the app in the same way,
 * by finishing every activity in the task and then exiting the process.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ExitActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled once in onCreate and handed to the adapter, which reads it by position; nothing adds
     * to it afterwards.
     */
    ArrayList<SkipADData> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        arrayList = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerview);

        // The ad helpers are given views found in activity_exit, so they must run after
        // setContentView.
        AllBannerAd.FbBanner(ExitActivity.this,findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this,findViewById(R.id.nativead),findViewById(R.id.banner));
        FullScreen.FullScreenAdShow(this);

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and those below it in the task;
                // System.exit(0) then ends the whole process.
                finishAffinity();
                System.exit(0);
            }
        });
        arrayList.add(new SkipADData("Tv Remote", R.drawable.alltv,"com.club.tvremote"));
        arrayList.add(new SkipADData("Blur Camera", R.drawable.blurcam, "com.club.blurcamera"));
        arrayList.add(new SkipADData("Fake Video call - Girlfriend video call live", R.drawable.fakevideo, "com.club.fakevideocall"));
        arrayList.add(new SkipADData("Live Voice Navigation - Near By Me", R.drawable.livevoice, "com.club.livevoice"));
        arrayList.add(new SkipADData("Screen Mirroring With TV : Wireless Mirroring App", R.drawable.screenmirror, "com.zennenix.screenmirroring"));

        // With three columns, the five entries fill one full row and then a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SkipAdapter skipAdapter = new SkipAdapter(arrayList, this);
        recyclerView.setAdapter(skipAdapter);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Being a non-static inner class, the adapter calls the enclosing activity's startActivity
     * when a tile is tapped.
     */
    public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.MyViewHolder> {
        ArrayList<SkipADData> arrayList;
        Context context;
        int width;

        public SkipAdapter(ArrayList<SkipADData> arrayList, Context context) {
            super();
            this.arrayList = arrayList;
            this.context = context;
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            width = display.getWidth();
        }
        @Override
        public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops any animation left on a tile as it leaves the screen, so a recycled view does
            // not carry it into its next binding.
            holder.itemView.clearAnimation();
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_adapter, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                holder.imageView.setImageResource(arrayList.get(position).getDrawable());
                holder.text.setText(arrayList.get(position).getSkipname());

                // Opens the app's Play Store page
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For the first entry the id parameter becomes com.club.tvremote. The
                        // position is captured at bind time, which matches the entry because the
                        // list never changes.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + arrayList.get(position).getPackagename()));
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                // Errors while binding are only printed, and the tile keeps whatever it showed
                // before.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Holds the image and caption views from skip_adapter so that binding does not look them
         * up again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView text;

            public MyViewHolder(View v) {
                super(v);
                imageView = v.findViewById(R.id.image);
                text = v.findViewById(R.id.text);
            }
        }

    }
}
