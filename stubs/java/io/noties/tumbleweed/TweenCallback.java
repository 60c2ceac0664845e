// Stand-in for Tumbleweed's TweenCallback (not served by any registry): listener of a tween's or timeline's begin and end events.
package io.noties.tumbleweed;

public interface TweenCallback {

    int BEGIN = 1;
    int START = 2;
    int END = 4;
    int COMPLETE = 8;

    void onEvent(int type, BaseTween<?> source);
}
