/*
 * Supplies a new DefaultDecoder on every get call; the holder class keeps one shared factory,
 * created when the holder is first used.
 */
package app.data.factory;

import inject.Provider;

public final class DefaultDecoderFactory implements Provider<DefaultDecoder> {
    @Override
    public DefaultDecoder get() {
        return new DefaultDecoder();
    }

    public final static class SingletonHolder {
        public static final DefaultDecoderFactory INSTANCE = new DefaultDecoderFactory();
    }
}
