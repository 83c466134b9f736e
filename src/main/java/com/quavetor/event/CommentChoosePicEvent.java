/*
 * An event reporting whether a picture was chosen, together with an item position and a picture
 * position within that item.
 */
package com.quavetor.event;

public class CommentChoosePicEvent {
	public boolean isChoose;
    public int position;
    public int picPosition;

    public CommentChoosePicEvent(boolean isChoose, int position, int picPosition) {
        this.isChoose = isChoose;
        this.position = position;
        this.picPosition = picPosition;
    }
}
