/*
 * Carries one post with everything a detail screen may show. That covers author, media, counters,
 * viewer-relative flags, selling and group-buy terms, house, job and promotion fields. Most fields
 * are read-only after parsing. Only is_concerns, price and is_sales_promotion can be changed in
 * place, so a screen can reflect a follow, price edit or promotion toggle without refetching. As
 * the class is Serializable, every field type it holds, AwardLevel included, must be serializable
 * for the bean to travel in an Intent.
 */
package com.zenvabex.basiclibrary.newbean;

import com.zenvabex.basiclibrary.http.AwardLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post in full, with the flags relative to the viewer (is_self, is_concerns, is_obtain, ...) and
 * its promotion settings. Travels in Intents, hence Serializable.
 */
public class FilmBean implements Serializable {
    /**
     * Numeric ids and flags default to 0 when the JSON lacks them, so a 0 here cannot be told
     * apart from a missing value.
     */
    private int id;
    private int user_id;
    private String user_name;
    private String user_avatar;
    private int certification;
    /**
     * ranking is a boolean here, while the listed form FilmList.Film carries the same idea as the
     * int is_ranking.
     */
    private boolean ranking;
    private String title;
    private String detail;
    private String create_time;
    private int type;
    private int nature;
    private int dynamic_status;
    private String province;
    private String city;
    private String area;
    private String address;
    private String video;
    private String video_image;
    /**
     * The list fields start empty, so a missing key leaves an empty list. An explicit JSON null
     * still replaces it with null, so callers iterating the list should allow for both.
     */
    private List<String> dynamic_image = new ArrayList<>();
    private int comment_count;
    private int appreciate_count;
    private int diancai_count;
    private int favorites_count;
    private int share_count;
    private int is_self;
    private int is_concerns;
    private int is_favorites;
    private int is_dianzan;
    private int is_diancai;
    private int is_obtain;
    private String mobile;
    /**
     * The money-like values (deposit, price, group and market price, house price, the commission
     * prices, consumption) are kept as strings exactly as sent. Callers must parse them before
     * doing any arithmetic.
     */
    private String xibi_deposit;
    private int is_sale;
    private String price;
    /**
     * stock is an int count, unlike the string prices beside it.
     */
    private int stock;
    private int is_free_shipping;
    private int is_arrive_pay;
    private int is_url;
    private String url;
    /**
     * advance_ratio and balance_good are strings too, so any split of price into advance and
     * balance is left to the caller.
     */
    private String advance_ratio;
    private String balance_good;
    private String group_price;
    private String market_price;
    /**
     * group_members and join_member are separate counts from the server. For example, 5 and 3
     * leave 2 places, but that difference is computed by the caller, not here.
     */
    private int group_members;
    private int join_member;
    private String group_end_time;
    private int house_type;
    private String house_price;
    private String house_area;
    private String lease_shape;
    private String lease_type;
    private String lease_configure;
    private String lease_identity;
    private String decoration_degree;
    private String hotel_stars;
    private String watch_time;
    /**
     * Holds the chosen labels by title, while the publishing form's options come as
     * HousePar.LabelBean with a price each.
     */
    private List<String> label = new ArrayList<>();
    private String buyer_price;
    private String seller_price;
    private String intermediary_price;
    private String extension_price;
    private String take_look_price;
    /**
     * This boolean says whether dynamic_house_image applies. The list itself is still initialised
     * empty either way.
     */
    private boolean dynamic_have_house_image;
    private String house_num;
    private List<String> dynamic_house_image = new ArrayList<>();
    private String expect;
    private String expect_describe;
    private int job_type;
    private String job;
    private String job_add;
    private String job_time;
    private String job_payment;
    private int is_encourage;
    private int is_sales_promotion;
    /**
     * exposure_day, popularize_time and show_time are raw ints with no unit given here; read them
     * the way the server sends them.
     */
    private int exposure_day;
    private int popularize_time;
    private int show_time;
    private String consumption;
    private String pre_deposit_xibi;
    private String encourageTime;
    private String expiration;
    private String activityPeople;
    /**
     * Unlike the other lists, awardLevel has no initial value, so it is null when absent.
     */
    private List<AwardLevel> awardLevel;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getCertification() {
        return certification;
    }

    public boolean isRanking() {
        return ranking;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public int getNature() {
        return nature;
    }

    public int getDynamic_status() {
        return dynamic_status;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_image() {
        return video_image;
    }

    public List<String> getDynamic_image() {
        return dynamic_image;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getAppreciate_count() {
        return appreciate_count;
    }

    public int getDiancai_count() {
        return diancai_count;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_concerns() {
        return is_concerns;
    }

    /**
     * This is one of three setters. It lets a follow or unfollow be reflected on the bean already
     * held.
     */
    public void setIs_concerns(int is_concerns) {
        this.is_concerns = is_concerns;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public int getIs_dianzan() {
        return is_dianzan;
    }

    public int getIs_diancai() {
        return is_diancai;
    }

    public int getIs_obtain() {
        return is_obtain;
    }

    public String getMobile() {
        return mobile;
    }

    public String getXibi_deposit() {
        return xibi_deposit;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public String getPrice() {
        return price;
    }

    /**
     * price is replaced as a string, so the caller formats it the same way the server does.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public int getIs_arrive_pay() {
        return is_arrive_pay;
    }

    public int getIs_url() {
        return is_url;
    }

    public String getUrl() {
        return url;
    }

    public String getAdvance_ratio() {
        return advance_ratio;
    }

    public String getBalance_good() {
        return balance_good;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getGroup_members() {
        return group_members;
    }

    public int getJoin_member() {
        return join_member;
    }

    public String getGroup_end_time() {
        return group_end_time;
    }

    public int getHouse_type() {
        return house_type;
    }

    public String getHouse_price() {
        return house_price;
    }

    public String getHouse_area() {
        return house_area;
    }

    public String getLease_shape() {
        return lease_shape;
    }

    public String getLease_type() {
        return lease_type;
    }

    public String getLease_configure() {
        return lease_configure;
    }

    public String getLease_identity() {
        return lease_identity;
    }

    public String getDecoration_degree() {
        return decoration_degree;
    }

    public String getHotel_stars() {
        return hotel_stars;
    }

    public String getWatch_time() {
        return watch_time;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getBuyer_price() {
        return buyer_price;
    }

    public String getSeller_price() {
        return seller_price;
    }

    public String getIntermediary_price() {
        return intermediary_price;
    }

    public String getExtension_price() {
        return extension_price;
    }

    public String getTake_look_price() {
        return take_look_price;
    }

    public boolean isDynamic_have_house_image() {
        return dynamic_have_house_image;
    }

    public String getHouse_num() {
        return house_num;
    }

    public List<String> getDynamic_house_image() {
        return dynamic_house_image;
    }

    public String getExpect() {
        return expect;
    }

    public String getExpect_describe() {
        return expect_describe;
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

    public int getIs_encourage() {
        return is_encourage;
    }

    public int getIs_sales_promotion() {
        return is_sales_promotion;
    }

    /**
     * Toggling this only changes the local copy; nothing here sends it anywhere.
     */
    public void setIs_sales_promotion(int is_sales_promotion) {
        this.is_sales_promotion = is_sales_promotion;
    }

    public int getExposure_day() {
        return exposure_day;
    }

    public int getPopularize_time() {
        return popularize_time;
    }

    public int getShow_time() {
        return show_time;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getPre_deposit_xibi() {
        return pre_deposit_xibi;
    }

    public String getEncourageTime() {
        return encourageTime;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getActivityPeople() {
        return activityPeople;
    }

    public List<AwardLevel> getAwardLevel() {
        return awardLevel;
    }
}
