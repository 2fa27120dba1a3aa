/*
 * Wraps a non-null byte array as an engine Resource whose size is the array length; get returns
 * the stored array itself.
 */
package app.data.buffer;

import engine.Resource;

import util.ColumnIndexHelper;

public final class ByteArrayData implements Resource<byte[]> {
    public final byte[] data;

    /**
     * Nothing to release here; the array stays referenced by this object.
     */
    @Override
    public void recycle() {
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public byte[] get() {
        return data;
    }

    public ByteArrayData(byte[] data) {
        super();
        ColumnIndexHelper.checkNotNull(data);
        this.data = data;
    }
}
