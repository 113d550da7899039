// Stands in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): the image loader choice of the picker.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO, GLIDE, FRESCO, UNIVERSAL
}
