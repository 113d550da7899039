/*
 * Serializable bean that carries extra order data as one object, together with its nested
 * Collector and Product types and two BlockEntity lists. Both nested classes also implement
 * Serializable, which Java requires before non-null values in those fields can be serialized with
 * the outer object. Likewise, non-null block lists serialize only if BlockEntity is serializable.
 * Each of the three classes fixes serialVersionUID at 1L, so serialized forms stay readable while
 * the fields stay compatible. There is no logic, and every field is null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import com.netease.nim.yunduo.ui.order.entity.BlockEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Extra data of a course or digital-collection order: students, study method and address, the collector, the product, its blocks and transactions.
 */
public class ExtInfo implements Serializable {
    /**
     * A fixed version id avoids the mismatch a computed default would cause after harmless edits.
     * Incompatible field changes can still break reading of older serialized forms.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Student entries of the order, held as the list given.
     */
    private List<Student> students;
    /**
     * Method and address are plain strings; no fixed set of values is checked here.
     */
    private String method;
    private String address;
    private Collector collector;
    private Product product;
    /**
     * Blocks and transactions share the BlockEntity type but are kept as two separate lists.
     */
    private List<BlockEntity> blocks;
    private List<BlockEntity> transactions;
    /**
     * Sub type string with no restriction on its values here.
     */
    private String subType;
    /**
     * Product name, image and uuid sit directly on this object, apart from the nested Product
     * below.
     */
    private String productName;
    private String productImage;
    private String productUuid;

    public List<Student> getStudents() {
        return students;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Collector getCollector() {
        return collector;
    }

    public void setCollector(Collector collector) {
        this.collector = collector;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<BlockEntity> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockEntity> blocks) {
        this.blocks = blocks;
    }

    public List<BlockEntity> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<BlockEntity> transactions) {
        this.transactions = transactions;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    /**
     * Collector details, all strings: a type, a name and a photo link. The class must stay
     * Serializable for the outer object to serialize when this field is set.
     */
    public static class Collector implements Serializable {
        /**
         * Own version id, since a nested class is serialized with its own class descriptor.
         */
        private static final long serialVersionUID = 1L;
        private String type;
        private String name;
        private String photoUrl;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }

    /**
     * Product details, all strings: several file links, a total, publisher, author, hash,
     * certificate time and storage address. The class must stay Serializable for the outer object
     * to serialize.
     */
    public static class Product implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Three file links kept apart; nothing here chooses one over another.
         */
        private String pdfCloverFileUrl;
        private String pdfFileUrl;
        private String fileUrl;
        private String textureUrl;
        /**
         * The total is kept as a String, so it needs parsing before any arithmetic.
         */
        private String total;
        private String publisher;
        /**
         * The hash is stored as given; this class does no checking of its form.
         */
        private String hash;
        /**
         * The certificate time is a String, and no format is enforced here.
         */
        private String certTime;
        private String storageAddress;
        private String author;

        public String getPdfCloverFileUrl() {
            return pdfCloverFileUrl;
        }

        public void setPdfCloverFileUrl(String pdfCloverFileUrl) {
            this.pdfCloverFileUrl = pdfCloverFileUrl;
        }

        public String getPdfFileUrl() {
            return pdfFileUrl;
        }

        public void setPdfFileUrl(String pdfFileUrl) {
            this.pdfFileUrl = pdfFileUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getTextureUrl() {
            return textureUrl;
        }

        public void setTextureUrl(String textureUrl) {
            this.textureUrl = textureUrl;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getCertTime() {
            return certTime;
        }

        public void setCertTime(String certTime) {
            this.certTime = certTime;
        }

        public String getStorageAddress() {
            return storageAddress;
        }

        public void setStorageAddress(String storageAddress) {
            this.storageAddress = storageAddress;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
