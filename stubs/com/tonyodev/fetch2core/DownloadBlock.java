/*
 * A small working replacement for the download library's DownloadBlock (not served). This engine
 * downloads in one piece, so it never reports blocks.
 */
package com.tonyodev.fetch2core;

/**
 * This interface is empty here, while the library's DownloadBlock exposes each block's position
 * and byte counts.
 */
public interface DownloadBlock {
}
