/*
 * Models one supplier together with its list of products. Product data is split into small nested
 * models for main info, image, description and SKU list, and each of these implements Parcelable
 * so that a GoodsModel can be written into an Android Parcel and rebuilt from it. Each
 * writeToParcel writes its fields in a fixed order, and the matching Parcel constructor reads them
 * back in exactly that order. The platform finds each public CREATOR field to rebuild instances.
 * The outer class and StoreModel do not implement Parcelable, so only the product models can go
 * through a Parcel.
 */
package com.netease.nim.yunduo.author.bean.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NearbyStoreModel {
    private StoreModel supplierInfo;
    /**
     * Null until set; nothing here creates an empty list in its place.
     */
    private List<GoodsModel> products;

    public StoreModel getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(StoreModel supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public List<GoodsModel> getProducts() {
        return products;
    }

    public void setProducts(List<GoodsModel> products) {
        this.products = products;
    }

    /**
     * One product: a price, three nested Parcelable models and a SKU list. The nested models are
     * written with writeParcelable and the SKUs with writeTypedList, so reading them back needs
     * each nested type's CREATOR.
     */
    public static class GoodsModel implements Parcelable {
        private String price;
        private GoodsMainModel productMain;
        private GoodsImageModel productImage;
        private ProductDescModel productDescription;
        private List<ProductSkuModel> productSku;

        public List<ProductSkuModel> getProductSku() {
            return productSku;
        }

        public void setProductSku(List<ProductSkuModel> productSku) {
            this.productSku = productSku;
        }

        public ProductDescModel getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(ProductDescModel productDescription) {
            this.productDescription = productDescription;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public GoodsMainModel getProductMain() {
            return productMain;
        }

        public void setProductMain(GoodsMainModel productMain) {
            this.productMain = productMain;
        }

        public GoodsImageModel getProductImage() {
            return productImage;
        }

        public void setProductImage(GoodsImageModel productImage) {
            this.productImage = productImage;
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor, so the
         * CONTENTS_FILE_DESCRIPTOR flag does not apply.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is price, main, image, description, SKU list. A Parcel stores no field
         * names, so the constructor must read in this same order, or the values land in the wrong
         * fields. For example, a price of "12.50" with two SKUs writes the string, then three
         * parcelables (each a class name followed by its fields, or a null marker), then the list
         * size 2 followed by both SKUs.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.price);
            dest.writeParcelable(this.productMain, flags);
            dest.writeParcelable(this.productImage, flags);
            dest.writeParcelable(this.productDescription, flags);
            // For a null list this writes -1, which createTypedArrayList reads back as null rather
            // than as an empty list.
            dest.writeTypedList(this.productSku);
        }

        public GoodsModel() {
        }

        /**
         * Reads in the order writeToParcel wrote. readParcelable uses the class loader given to it
         * to resolve the class name recorded in the stream and to find that class's CREATOR.
         */
        protected GoodsModel(Parcel in) {
            this.price = in.readString();
            this.productMain = in.readParcelable(GoodsMainModel.class.getClassLoader());
            this.productImage = in.readParcelable(GoodsImageModel.class.getClassLoader());
            this.productDescription = in.readParcelable(ProductDescModel.class.getClassLoader());
            // Uses ProductSkuModel.CREATOR directly because writeTypedList records no class name
            // for each element.
            this.productSku = in.createTypedArrayList(ProductSkuModel.CREATOR);
        }

        /**
         * Must stay public, static and named CREATOR for the platform to rebuild GoodsModel.
         * newArray only allocates an array of the requested size filled with nulls.
         */
        public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
            @Override
            public GoodsModel createFromParcel(Parcel source) {
                return new GoodsModel(source);
            }

            @Override
            public GoodsModel[] newArray(int size) {
                return new GoodsModel[size];
            }
        };
    }

    /**
     * Three strings written and read in the order medicalName, uuid, detailType. writeString and
     * readString carry null through, so a field left unset is still null after a round trip.
     */
    public static class GoodsMainModel implements Parcelable {
        private String medicalName;
        private String uuid;
        private String detailType;

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getMedicalName() {
            return medicalName;
        }

        public void setMedicalName(String medicalName) {
            this.medicalName = medicalName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.medicalName);
            dest.writeString(this.uuid);
            dest.writeString(this.detailType);
        }

        public GoodsMainModel() {
        }

        /**
         * Must mirror writeToParcel exactly. Because all three fields are strings, swapping two
         * reads raises no error and quietly exchanges their values.
         */
        protected GoodsMainModel(Parcel in) {
            this.medicalName = in.readString();
            this.uuid = in.readString();
            this.detailType = in.readString();
        }

        /**
         * readParcelable in GoodsModel reaches this CREATOR through the class loader; renaming or
         * removing it breaks reading a GoodsModel.
         */
        public static final Creator<GoodsMainModel> CREATOR = new Creator<GoodsMainModel>() {
            @Override
            public GoodsMainModel createFromParcel(Parcel source) {
                return new GoodsMainModel(source);
            }

            @Override
            public GoodsMainModel[] newArray(int size) {
                return new GoodsMainModel[size];
            }
        };
    }

    /**
     * Single-field Parcelable for the main image URL. The string round-trips unchanged, and null
     * comes back as null.
     */
    public static class GoodsImageModel implements Parcelable {
        private String mainImageUrl;

        public String getMainImageUrl() {
            return mainImageUrl;
        }

        public void setMainImageUrl(String mainImageUrl) {
            this.mainImageUrl = mainImageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mainImageUrl);
        }

        public GoodsImageModel() {
        }

        protected GoodsImageModel(Parcel in) {
            this.mainImageUrl = in.readString();
        }

        public static final Creator<GoodsImageModel> CREATOR = new Creator<GoodsImageModel>() {
            @Override
            public GoodsImageModel createFromParcel(Parcel source) {
                return new GoodsImageModel(source);
            }

            @Override
            public GoodsImageModel[] newArray(int size) {
                return new GoodsImageModel[size];
            }
        };
    }

    /**
     * Models only the price of each SKU, as one string. The write and read order stays trivial
     * until more fields are added, and then both sides must list them in the same order.
     */
    public static class ProductSkuModel implements Parcelable {
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.price);
        }

        public ProductSkuModel() {
        }

        protected ProductSkuModel(Parcel in) {
            this.price = in.readString();
        }

        /**
         * createTypedArrayList in GoodsModel uses this CREATOR to rebuild each list element, so it
         * must stay public and static.
         */
        public static final Creator<ProductSkuModel> CREATOR = new Creator<ProductSkuModel>() {
            @Override
            public ProductSkuModel createFromParcel(Parcel source) {
                return new ProductSkuModel(source);
            }

            @Override
            public ProductSkuModel[] newArray(int size) {
                return new ProductSkuModel[size];
            }
        };
    }

    /**
     * Carries the specifications text as one parcelled string; null round-trips as null.
     */
    public static class ProductDescModel implements Parcelable {
        private String specifications;

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.specifications);
        }

        public ProductDescModel() {
        }

        protected ProductDescModel(Parcel in) {
            this.specifications = in.readString();
        }

        public static final Creator<ProductDescModel> CREATOR = new Creator<ProductDescModel>() {
            @Override
            public ProductDescModel createFromParcel(Parcel source) {
                return new ProductDescModel(source);
            }

            @Override
            public ProductDescModel[] newArray(int size) {
                return new ProductDescModel[size];
            }
        };
    }

    /**
     * Supplier address, contact and location data, all as strings. The class does not implement
     * Parcelable, so a supplier cannot be written to a Parcel the way products can.
     */
    public static class StoreModel {
        private String address;
        private String city;
        private String decoration;
        private String imageUrl;
        /**
         * Latitude and longitude are strings, so they must be parsed before any numeric use. An
         * empty or malformed value fails only at that parse.
         */
        private String latitude;
        private String longitude;
        private String mobile;
        private String orgName;
        private String orgType;
        private String orgUuid;
        private String province;
        private String region;
        private String street;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public String getOrgUuid() {
            return orgUuid;
        }

        public void setOrgUuid(String orgUuid) {
            this.orgUuid = orgUuid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
