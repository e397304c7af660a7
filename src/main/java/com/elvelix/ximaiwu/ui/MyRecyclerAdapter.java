/*
 * Feeds a RecyclerView from one list of Film items and picks one of four row layouts for each item
 * from its type and service type: a house card, a job row, a need card, or the default film card
 * with a cover image and an inline video. onBindViewHolder fills each row according to its holder
 * class. Tapping a house, need or film row opens DetailActivity with that item's id. The film
 * holder is an inner class that reads adapter state shared by all rows: the mute flag hasVoice,
 * the index center of the one row allowed to play, and last_video, the VideoView now playing.
 * setContext must be called before any rows are created, because inflation uses that context.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.defined.HouseTypeDefined;
import com.elvelix.ximaiwu.ui.viewholder.JobViewHolder;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row. notifyDataSetChanged(List) replaces it, adds extends it and
     * clear empties it, and each of them is followed by a full refresh.
     */
    ArrayList<FilmList.Film> mList = new ArrayList<>();
    /**
     * When true, rows whose item has status 0 show their tv_state label. It is read only during
     * bind, so it should be set before rows are bound.
     */
    boolean self;

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void clear() {
        mList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Returns the video path at a position, or null for an empty list, for an index outside
     * 0..size-1, or for a null entry, so callers can probe any index without checking bounds
     * first.
     */
    public String getVideo(int postion) {
        if (mList.size() == 0) return null;
        if (postion >= mList.size() || postion < 0) return null;
        FilmList.Film film = mList.get(postion);
        if (film == null) return null;
        return film.getVideo();
    }

    /**
     * 添加更多数据
     */
    public void adds(List<FilmList.Film> temp) {
        // temp must not be null, because ArrayList.addAll throws on null. The full refresh rebinds
        // every visible row, which runs the film rows' video setup again.
        mList.addAll(temp);
        super.notifyDataSetChanged();
    }

    /**
     * 替换全部数据
     */
    public void notifyDataSetChanged(List<FilmList.Film> temp) {
        // A null or empty argument leaves the list empty instead of failing.
        mList.clear();
        if (temp != null && !temp.isEmpty()) {
            mList.addAll(temp);
        }
        super.notifyDataSetChanged();
    }


    /**
     * Declared non-static so that it can read the adapter's mList, self, center, hasVoice and
     * last_video while binding.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_time, tv_position, tv_content, tv_see, tv_comment, tv_like, tv_time1, tv_state;
        public VideoView vv_video;
        public View images, fxl_big_image, fxl_video;
        public ImageView iv1, iv2, iv3, iv_hot, iv_head, iv_voice, iv_big, iv_content;
        /**
         * Player of the currently prepared video. It is null from each bind until onPrepared
         * fires, so any volume call made before then does nothing.
         */
        private MediaPlayer mediaPlayer;
        private FilmList.Film film;

        public MyHolder(View itemView) {
            super(itemView);
            this.iv_hot = itemView.findViewById(R.id.iv_hot);
            this.tv_state = itemView.findViewById(R.id.tv_state);
            fxl_big_image = itemView.findViewById(R.id.fxl_big_image);
            iv_big = itemView.findViewById(R.id.iv_big);
            iv_voice = itemView.findViewById(R.id.iv_voice);
            iv_head = itemView.findViewById(R.id.iv_head);
            fxl_video = itemView.findViewById(R.id.fxl_video);
            images = itemView.findViewById(R.id.ll_image);
            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            iv3 = itemView.findViewById(R.id.iv3);
            iv_content = itemView.findViewById(R.id.iv_content);
            vv_video = itemView.findViewById(R.id.videoview);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time1 = itemView.findViewById(R.id.tv_time1);
            tv_see = itemView.findViewById(R.id.tv_see);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_like = itemView.findViewById(R.id.tv_like);
            // Registered once per holder, and fires every time a path set in display finishes
            // preparing.
            vv_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer = mp; // 保存MediaPlayer引用
                    // 更新UI显示时长
                    tv_time1.setText(UiUtils.formatDuration(mp.getDuration()));
                    // Mute has to be applied here because display clears mediaPlayer before it
                    // sets the path, so its own showVoice call finds no player. When sound is on,
                    // the player is left at its default volume.
                    if (!hasVoice) {
                        setVolume(0);
                    }
                }
            });
            vv_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so VideoView neither shows its
                    // error dialog nor reports completion.
                    vv_video.stopPlayback();
                    return true; // 返回true表示已处理错误
                }
            });
            iv_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasVoice belongs to the adapter, so the toggle carries over to every row
                    // bound later. Rows already on screen keep their current volume until they are
                    // rebound.
                    hasVoice = !hasVoice;
                    showVoice(hasVoice);
                }
            });
        }

        /**
         * Binds one film row. position must be the item's index in mList, because the video fields
         * are read from mList at that index rather than from film.
         */
        public void display(FilmList.Film film, int position) {
            this.film = film;
            tv_comment.setText("" + film.getComment_count());
            tv_content.setText(StringUtils.getTextOrEmpty(film.getTitle()));
            tv_like.setText("" + film.getAppreciate_count());
            tv_comment.setText("" + film.getComment_count());
            tv_name.setText(StringUtils.getTextOrEmpty(film.getName()));
            tv_position.setText(StringUtils.getTextOrEmpty(film.getRange()));
            tv_see.setText("" + film.getView_count());
            tv_time.setText(StringUtils.getTextOrEmpty(film.getCreate_time()));
            // The label shows only for status 0 when self is set. Every other case hides it, so a
            // recycled row does not keep it.
            if (film.getStatus() == 0 && self) {
                tv_state.setVisibility(View.VISIBLE);
            } else {
                tv_state.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(film.getName())) {
                tv_name.setVisibility(View.GONE);
            } else {
                tv_name.setVisibility(View.VISIBLE);
            }

            // The location is hidden only when is_address is 0; any other value shows it.
            if (film.getIs_address() == 0) {
                tv_position.setVisibility(View.GONE);
            } else {
                tv_position.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(film.getAvatar())) {
                iv_head.setVisibility(View.GONE);
            } else {
                iv_head.setVisibility(View.VISIBLE);
                ImageUtils.displayRound(iv_head, film.getAvatar());
            }
            ImageUtils.displayRound10(iv_content, film.getVideo_image());
            // A copy, so the preview added below does not grow the item's own list on each bind.
            ArrayList<String> imageList = film.getImage() == null ? null : new ArrayList<>(film.getImage());
            if (imageList == null) {
                imageList = new ArrayList<>();
            }
            // 设置视频预览图
            imageList.add(film.getVideo_image());
            fxl_big_image.setVisibility(View.VISIBLE);
            fxl_video.setVisibility(View.VISIBLE);
            // After the preview is appended the list holds at least one entry, so iv_big gets its
            // first entry. For example, images [a, b] show a, while no images show the video
            // preview.
            if (imageList == null || imageList.size() == 0) {
                fxl_big_image.setVisibility(View.GONE);
            } else {
                fxl_big_image.setVisibility(View.VISIBLE);
                ImageUtils.displayRound10(iv_big, imageList.get(0));
            }

            // Resets a recycled holder: it drops the old player so volume calls cannot reach it,
            // pauses any clip left from the previous item, and shows the cover until this row
            // plays.
            mediaPlayer = null;
            vv_video.pause();
            vv_video.setVisibility(View.GONE);
            iv_content.setVisibility(View.VISIBLE);
            // A non-empty video path switches the row to the video frame and starts preparing the
            // clip. Otherwise the video frame is hidden and the big image stays visible.
            if (mList.get(position)
                    .getVideo() != null && !TextUtils.isEmpty(mList.get(position)
                    .getVideo())) {
                fxl_big_image.setVisibility(View.GONE);
                fxl_video.setVisibility(View.VISIBLE);
                vv_video.setVideoPath(mList.get(position)
                        .getVideo());
                // Only the row at index center plays, and the previous VideoView is rewound and
                // paused first, so just one clip runs. For example, with center 2, binding row 2
                // while row 0 plays sends row 0 back to its start and pauses it, then row 2 starts
                // and becomes last_video.
                if (center == position) {
                    vv_video.setVisibility(View.VISIBLE);
                    iv_content.setVisibility(View.GONE);
                    if (last_video != null) {
                        last_video.seekTo(0);
                        last_video.pause();
                    }
                    last_video = vv_video;
                    vv_video.start();
                }
            } else {
                fxl_video.setVisibility(View.GONE);
            }
            // Sets the icon now. The volume part takes effect through onPrepared, because
            // mediaPlayer is still null at this point.
            showVoice(hasVoice);
        }

        /**
         * Swaps the speaker icon and sets both channels to 1 or 0.
         */
        private void showVoice(boolean hasVoice) {
            if (hasVoice) {
                iv_voice.setImageResource(R.mipmap.voice_off_on);
                setVolume(1);
            } else {
                iv_voice.setImageResource(R.mipmap.voice_off);
                setVolume(0);
            }
        }

        private void setVolume(float volume) {
            // Does nothing until a player is prepared. Any exception from the player is logged and
            // swallowed, so a tap cannot crash the list.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setVolume(volume, volume);
                } catch (Exception e) {
                    Log.e("MediaPlayer", "MediaPlayer Volume Error : " + e.getMessage());
                }
            }
        }
    }

    /**
     * Holder for need rows (view type 6), filled directly in onBindViewHolder.
     */
    public class MyHolder2 extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_comment, tv_like, tv_name, tv_see, tv_state;
        public ImageView iv_hot;

        public MyHolder2(View itemView) {
            super(itemView);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_see = itemView.findViewById(R.id.tv_see);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_like = itemView.findViewById(R.id.tv_like);
        }
    }

    /**
     * Holder for house rows (view type 3), filled directly in onBindViewHolder.
     */
    public class MyHolder3 extends RecyclerView.ViewHolder {
        public TextView tv_price, tv_content, tv_shape, tv_state;
        public ImageView iv_content;

        public MyHolder3(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_content = itemView.findViewById(R.id.iv_content);
            tv_shape = itemView.findViewById(R.id.tv_shape);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Used to inflate rows and to start DetailActivity. LayoutInflater.from needs a non-null
     * context, so this must be set before the adapter creates holders.
     */
    Context context;
    /**
     * Adapter index of the only film row allowed to play. It is read at bind time, so a change
     * takes effect only when that row is bound again.
     */
    public int center = 0;
    /**
     * Mute state shared by all film rows; true means sound on.
     */
    boolean hasVoice = true;

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Passed on to DetailActivity and to JobViewHolder.
     */
    boolean isAdmin = false;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view types come from getItemViewType: 5 is the job row, 6 the need card, 3 the house
        // card, and anything else the film card.
        if (type == 5) {
            return new JobViewHolder( viewGroup);
        }
        if (type == 6) {
            View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_need, viewGroup, false);
            MyHolder2 holder2 = new MyHolder2(root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the holder is being removed or laid out,
                    // and the list may have shrunk since the row was bound. Such taps are ignored.
                    int position = holder2.getAdapterPosition();
                    if (position < 0 || position >= mList.size()) {
                        return;
                    }

                    // The id is sent as a string. isAdmin is read at tap time, so a later setAdmin
                    // also applies to rows that already exist.
                    DetailActivity.startActivity(context, mList.get(position)
                            .getId() + "", isAdmin);
                }
            });

            return holder2;
        }
        if (type == 3) {
            View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_house, viewGroup, false);
            MyHolder3 holder3 = new MyHolder3(root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder3.getAdapterPosition();
                    if (position < 0 || position >= mList.size()) {
                        return;
                    }
                    DetailActivity.startActivity(context, mList.get(position)
                            .getId() + "", isAdmin);
                }
            });

            return holder3;
        }

        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_film, viewGroup, false);
        MyHolder holder = new MyHolder(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= mList.size()) {
                    return;
                }
                DetailActivity.startActivity(context, mList.get(position)
                        .getId() + "", isAdmin);

            }
        });
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Types 3 and 5 map straight through, and type 6 maps to the need card only when
        // service_type is 1. Everything else falls to 0, the film card; for example, type 6 with
        // service_type 2 becomes a film card.
        if (mList.get(position)
                .getType() == 3) {
            return 3;
        } else if (mList.get(position)
                .getType() == 5) {
            return 5;
        } else if (mList.get(position)
                .getType() == 6 && mList.get(position)
                .getService_type() == 1) {
            return 6;
        }
        return 0;
    }

    /**
     * Pauses the last started clip without rewinding it. last_video stays set, so the next bind of
     * a centered row rewinds it before starting another.
     */
    public void onPause() {
        if (last_video != null) {
            last_video.pause();
        }
    }

    /**
     * The VideoView that last started playing, or null before any has. It is shared across holders
     * so that starting a new row can stop the old one.
     */
    VideoView last_video;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder class that onCreateViewHolder built for this row's type.
        FilmList.Film film = mList.get(i);
        if (viewHolder instanceof MyHolder3) {
            MyHolder3 holder = (MyHolder3) viewHolder;
            holder.tv_price.setText(StringUtils.getTextOrEmpty(film.getHouse_price()));
            holder.tv_content.setText(StringUtils.getTextOrEmpty(film.getTitle()));
            // Residences and office houses show the layout string; every other house type shows
            // the decoration degree.
            if (film.getHouse_type() == HouseTypeDefined.TYPE_RESIDENCE || film.getHouse_type() == HouseTypeDefined.TYPE_OFFICE_HOUSES) {
                holder.tv_shape.setText("房型:" + StringUtils.getTextOrEmpty(film.getLease_shape()));
            } else {
                holder.tv_shape.setText("装修程度:" + StringUtils.getTextOrEmpty(film.getDecoration_degree()));
            }
            // Without images the recycled view is reset to the default picture.
            if (film.getImage() != null && film.getImage()
                    .size() > 0) {
                ImageUtils.displayRound10(holder.iv_content, film.getImage()
                        .get(0));
            } else {
                holder.iv_content.setImageResource(R.mipmap.bg_defalut_img);
            }
            if (film.getStatus() == 0 && self) {
                holder.tv_state.setVisibility(View.VISIBLE);
            } else {
                holder.tv_state.setVisibility(View.GONE);
            }
        }
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            holder.display(film, i);
        }
        if (viewHolder instanceof JobViewHolder) {
            JobViewHolder holder = (JobViewHolder) viewHolder;
            // Job rows get the admin and self flags for their own binding.
            holder.display(film, isAdmin, self);
        }
        if (viewHolder instanceof MyHolder2) {
            MyHolder2 holder = (MyHolder2) viewHolder;
            holder.tv_title.setText(StringUtils.getTextOrEmpty(film.getDetail()));
            holder.tv_name.setText(StringUtils.getTextOrEmpty(film.getTitle()));
            holder.tv_like.setText("" + film.getAppreciate_count());
            holder.tv_comment.setText("" + film.getComment_count());
            holder.tv_see.setText("" + film.getView_count());
            if (film.getStatus() == 0 && self) {
                holder.tv_state.setVisibility(View.VISIBLE);
            } else {
                holder.tv_state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
