/*
 * Carries one order between screens by writing every field into a Parcel and reading them back in
 * the same order. The nested CartBean and OrderInfoBean parcel themselves the same way and are
 * written as list elements. There are only getters, so values come either from the parsed order
 * data or from the Parcel constructor.
 */
package com.calririx.customtable.uOrder.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的一个订单；Parcelable，随 Intent 交给 OrderDetailActivity。
 * type 为订单状态（1 待付款 2 待确定 3 制作中 4 待发货 5 待收货），status 为它的文字；
 * order_info 第一项的 value 是订单号。
 */
public class OrderRVPdata implements Parcelable {
    private String name;
    private String phone;
    private String address;
    private String status;
    private int type;
    private String figureId;
    private List<CartBean> cart;
    private List<OrderInfoBean> order_info;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getFigureId() {
        return figureId;
    }

    public List<CartBean> getCart() {
        return cart;
    }

    public List<OrderInfoBean> getOrder_info() {
        return order_info;
    }

    /**
     * 订单里的一件服装
     */
    public static class CartBean implements Parcelable {
        private String cartId;
        private String name;
        private String picture;
        private int number;

        public String getCartId() {
            return cartId;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public int getNumber() {
            return number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four values in a fixed order that the Parcel constructor below reads back one for
         * one, so adding a field means changing both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cartId);
            dest.writeString(this.name);
            dest.writeString(this.picture);
            dest.writeInt(this.number);
        }

        /**
         * Reached only through CREATOR, when a list holding cart items is unparcelled.
         */
        protected CartBean(Parcel in) {
            this.cartId = in.readString();
            this.name = in.readString();
            this.picture = in.readString();
            this.number = in.readInt();
        }

        /**
         * Parcelable requires this static field by name; Parcel.readList finds it through the
         * class loader that OrderRVPdata passes in.
         */
        public static final Creator<CartBean> CREATOR = new Creator<CartBean>() {
            @Override
            public CartBean createFromParcel(Parcel source) {
                return new CartBean(source);
            }

            @Override
            public CartBean[] newArray(int size) {
                return new CartBean[size];
            }
        };
    }

    /**
     * 订单信息的一行
     */
    public static class OrderInfoBean implements Parcelable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes key then value, and OrderInfoBean(Parcel) must read them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        protected OrderInfoBean(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        /**
         * Lets readList rebuild each info row as an OrderInfoBean.
         */
        public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel source) {
                return new OrderInfoBean(source);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };
    }

    /**
     * No file descriptors are written, so this is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as OrderRVPdata(Parcel).
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.figureId);
        // writeList stores each element together with its type, so the nested Parcelable writers
        // above run for every cart item and every info row.
        dest.writeList(this.cart);
        dest.writeList(this.order_info);
    }

    /**
     * Reads back exactly what writeToParcel wrote; any mismatch in order or type shifts every
     * later value.
     */
    protected OrderRVPdata(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.status = in.readString();
        this.type = in.readInt();
        this.figureId = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is created first; the
        // class loader lets it find CartBean's CREATOR.
        this.cart = new ArrayList<>();
        in.readList(this.cart, CartBean.class.getClassLoader());
        this.order_info = new ArrayList<>();
        in.readList(this.order_info, OrderInfoBean.class.getClassLoader());
    }

    /**
     * Used by Intent extras and Bundle to rebuild an order from its Parcel.
     */
    public static final Creator<OrderRVPdata> CREATOR = new Creator<OrderRVPdata>() {
        @Override
        public OrderRVPdata createFromParcel(Parcel source) {
            return new OrderRVPdata(source);
        }

        @Override
        public OrderRVPdata[] newArray(int size) {
            return new OrderRVPdata[size];
        }
    };
}
