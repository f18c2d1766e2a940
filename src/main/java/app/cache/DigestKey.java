/*
 * Pairs a MessageDigest with its own PoolState so it can sit in a pool as a PooledObject; getLove
 * returns that state to the pool code.
 */
package app.cache;

import java.security.MessageDigest;

import pool.PoolState;
import pool.PooledObject;

public final class DigestKey implements PooledObject
{
    public final PoolState love;
    public final MessageDigest messageDigest;

    public DigestKey(final MessageDigest messageDigest) {
        this.love = new PoolState();
        this.messageDigest = messageDigest;
    }

    @Override
    public final PoolState getLove() {
        return this.love;
    }
}
