/*
 * Carries a virtual good's file name, several URLs, two hash strings, its own uuid and the number
 * of the product it belongs to. These are eight private strings with one getter and one setter
 * each. Nothing is validated or derived, so every field stays null until its setter runs.
 */
package com.netease.nim.yunduo.ui.product.bean;

public class VirtualGoodsMetaverse {
    private String fileName;
    private String fileUrl;
    private String image3DUrl;
    private String minFileUrl;
    private String privateHash;
    private String productUuid;    // 所属商品编号
    private String publicHash;
    private String uuid;

    public String getFileName(){ return fileName; }
    public void setFileName(String value){ this.fileName = value; }
    public String getFileUrl(){ return fileUrl; }
    public void setFileUrl(String value){ this.fileUrl = value; }
    public String getImage3DUrl(){ return image3DUrl; }
    public void setImage3DUrl(String value){ this.image3DUrl = value; }
    public String getMinFileUrl(){ return minFileUrl; }
    public void setMinFileUrl(String value){ this.minFileUrl = value; }
    /**
     * Both hashes are stored exactly as given; no code here ties them to each other or to the file
     * URLs.
     */
    public String getPrivateHash(){ return privateHash; }
    public void setPrivateHash(String value){ this.privateHash = value; }
    public String getProductUuid(){ return productUuid; }
    public void setProductUuid(String value){ this.productUuid = value; }
    public String getPublicHash(){ return publicHash; }
    public void setPublicHash(String value){ this.publicHash = value; }
    public String getUuid(){ return uuid; }
    public void setUuid(String value){ this.uuid = value; }
}
