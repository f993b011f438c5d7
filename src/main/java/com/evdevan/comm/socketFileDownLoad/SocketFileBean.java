package com.evdevan.comm.socketFileDownLoad;

/**
 * One piece of a data file received over the RDS socket: the bytes and where they start in the
 * file. Pieces sort by that offset so SocketFileUtils can join them in file order.
 */
public class SocketFileBean implements Comparable<SocketFileBean> {

    private final int offset;
    private final byte[] fileData;
    private final int dataSize;

    public SocketFileBean(int offset, byte[] fileData, int dataSize) {
        this.offset = offset;
        this.fileData = fileData;
        this.dataSize = dataSize;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public int getDataSize() {
        return dataSize;
    }

    @Override
    public int compareTo(SocketFileBean other) {
        return Integer.compare(offset, other.offset);
    }
}
