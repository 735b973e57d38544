package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Static helpers that ask each parser, in list order, for an orientation or an image type and
 * return the first definite answer.
 */
public final class f {
   /**
    * 5242880 is 5 * 1024 * 1024, i.e. 5 MiB, the same read limit passed to mark below.
    */
   private static final int a = 5242880;

   private f() {
   }

   @RequiresApi(21)
   public static int a(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
      // A new buffered stream over the descriptor is opened for every parser rather than shared.
      // rewinder.rewindAndGet() runs again in finally even when the parser throws.
      return d(parsers, new g_2() {
         @Override
         public int a(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream bufferedStream = null;

            int orientation;
            try {
               bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               orientation = parser.getOrientation(bufferedStream, byteArrayPool);
            } finally {
               if (bufferedStream != null) {
                  bufferedStream.release();
               }

               rewinder.rewindAndGet();
            }

            return orientation;
         }
      });
   }

   public static int b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
      // A null stream yields -1 without consulting any parser.
      if (is == null) {
         return -1;
      } else {
         final InputStream markedStream;
         // Every parser is read between mark and reset, so a stream without mark support is
         // wrapped before marking.
         if (!is.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
         } else {
            markedStream = is;
         }

         // Up to 5 MiB may be read past the mark. A parser that reads further can make reset throw
         // IOException, which ends the whole search.
         markedStream.mark(5242880);
         return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
               int orientation;
               try {
                  orientation = parser.getOrientation(markedStream, byteArrayPool);
               } finally {
                  // Reset after every parser, whether it returned or threw, so the next parser
                  // starts from the marked position.
                  markedStream.reset();
               }

               return orientation;
            }
         });
      }
   }

   public static int c(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer, @NonNull final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
      // A null buffer yields -1 without consulting any parser.
      if (byteBuffer == null) {
         return -1;
      } else {
         return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
               int orientation;
               try {
                  orientation = parser.getOrientation(byteBuffer, byteArrayPool);
               } finally {
                  com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
               }

               return orientation;
            }
         });
      }
   }

   /**
    * Returns the first result other than -1. An empty list or no match gives -1, and an
    * IOException from any parser stops the search.
    */
   private static int d(@NonNull List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int orientation = callback.a(parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   @NonNull
   @RequiresApi(21)
   public static ImageType e(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
      return h(parsers, new h_2() {
         @Override
         public ImageType a(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream bufferedStream = null;

            ImageType type;
            try {
               bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               type = parser.getType(bufferedStream);
            } finally {
               if (bufferedStream != null) {
                  bufferedStream.release();
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   @NonNull
   public static ImageType f(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
      // A null stream yields UNKNOWN without consulting any parser.
      if (is == null) {
         return ImageType.UNKNOWN;
      } else {
         final InputStream markedStream;
         if (!is.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
         } else {
            markedStream = is;
         }

         markedStream.mark(5242880);
         return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
               ImageType type;
               try {
                  type = parser.getType(markedStream);
               } finally {
                  markedStream.reset();
               }

               return type;
            }
         });
      }
   }

   @NonNull
   public static ImageType g(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
      if (byteBuffer == null) {
         return ImageType.UNKNOWN;
      } else {
         return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
               ImageType type;
               try {
                  type = parser.getType(byteBuffer);
               } finally {
                  com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
               }

               return type;
            }
         });
      }
   }

   /**
    * Returns the first type other than UNKNOWN. An empty list or no match gives UNKNOWN, and an
    * IOException stops the search.
    */
   @NonNull
   private static ImageType h(@NonNull List<ImageHeaderParser> parsers, h_2 callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageType type = callback.a(parsers.get(i));
         if (type != ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageType.UNKNOWN;
   }

   private interface h_2 {
      ImageType a(ImageHeaderParser parser) throws IOException;
   }

   private interface g_2 {
      int a(ImageHeaderParser parser) throws IOException;
   }
}
