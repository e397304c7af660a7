/*
 * Holds one page of posts in the compact form used by lists, each a FilmList.Film with the fields
 * a row or card needs. The page itself is just the list, with no paging cursor or total, so the
 * caller tracks paging separately.
 */
package com.zenvabex.basiclibrary.newbean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of posts.
 */
public class FilmList {
    /**
     * Starts empty, so a page without the key yields zero posts rather than null, unless the JSON
     * sends an explicit null.
     */
    private List<Film> list = new ArrayList<>();

    public List<Film> getList() {
        return list;
    }

    /**
     * A post as listed: status 0 pending, 1 approved, 2 rejected, 4 expired, -1 deleted.
     */
    public static class Film {
        private int id;
        private int type;
        /**
         * service_type sits beside type as a separate int; this class gives no mapping for either.
         */
        private int service_type;
        private int status;
        private String title;
        private String detail;
        private String name;
        private String avatar;
        /**
         * range is kept as a string exactly as sent, with no unit applied here.
         */
        private String range;
        /**
         * is_address is an int flag read as sent, next to range.
         */
        private int is_address;
        private String create_time;
        private int view_count;
        private int comment_count;
        private int appreciate_count;
        private String video;
        private String video_image;
        /**
         * Declared as ArrayList rather than List, and starts empty like the outer list.
         */
        private ArrayList<String> image = new ArrayList<>();
        /**
         * This is an int flag, whereas FilmBean carries the same notion as the boolean ranking.
         * Code moving between the two forms must convert.
         */
        private int is_ranking;
        private int house_type;
        private String house_price;
        private String lease_shape;
        private String decoration_degree;
        private String hotel_stars;
        private int job_type;
        private String job;
        private String job_add;
        private String job_time;
        private String job_payment;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getService_type() {
            return service_type;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRange() {
            return range;
        }

        public int getIs_address() {
            return is_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getView_count() {
            return view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getAppreciate_count() {
            return appreciate_count;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_image() {
            return video_image;
        }

        /**
         * Returns the live list, so changes made by a caller are visible through this post.
         */
        public ArrayList<String> getImage() {
            return image;
        }

        public int getIs_ranking() {
            return is_ranking;
        }

        public int getHouse_type() {
            return house_type;
        }

        public String getHouse_price() {
            return house_price;
        }

        public String getLease_shape() {
            return lease_shape;
        }

        public String getDecoration_degree() {
            return decoration_degree;
        }

        public String getHotel_stars() {
            return hotel_stars;
        }

        public int getJob_type() {
            return job_type;
        }

        public String getJob() {
            return job;
        }

        public String getJob_add() {
            return job_add;
        }

        public String getJob_time() {
            return job_time;
        }

        public String getJob_payment() {
            return job_payment;
        }
    }
}
