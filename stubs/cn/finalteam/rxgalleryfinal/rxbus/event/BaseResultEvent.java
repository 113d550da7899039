// Stands in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): base of the picker's result events.
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class BaseResultEvent {
}
