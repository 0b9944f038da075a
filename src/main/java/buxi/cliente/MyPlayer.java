/*
 * Worker thread that plays audio streams through the JLayer Player and returns itself to a shared
 * pool between sounds. When it first starts and after each sound, it pushes itself onto the pool,
 * notifies a waiter, and blocks until toca hands it a new stream. While a sound plays, the thread
 * is listed in the shared tocando set.
 */
package buxi.cliente;

import java.io.InputStream;
import java.util.Set;
import java.util.Stack;

import javazoom.jl.player.Player;

class MyPlayer extends Thread {
   static int _C = 0;
   int id;

   Object _lock;
   InputStream _is;
   boolean _run;
   Player player;
   Stack<MyPlayer> _pool;
   Set<MyPlayer>  _tocando;

   public MyPlayer(Stack<MyPlayer> pool, Set<MyPlayer> tocando) {
      super();
      id = _C++;
      _lock = new Object();
      _run = true;
      _pool = pool;
      _tocando = tocando;
   }

   /**
    * Synchronized on this, the same monitor run waits on, so notify wakes the idle thread and the
    * new stream is seen when run resumes.
    */
   public synchronized void toca(InputStream in) {
      _is = in;
      notify();
   }

   public void para() {
      if (_is != null && player != null) {
         try {
            player.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public void run() {
      synchronized (this) {
         while (_run) {
            if(_is != null) {
               try {
                  player = new Player(_is);
                  _tocando.add(this);
                  player.play();
               } catch (Exception e) {
                  e.printStackTrace();
               }
               // Clearing the stream keeps the loop from playing it again after the next wakeup.
               _is = null;
               synchronized(_tocando) {
                  _tocando.remove(this);
               }
            }
            // devolve a thread ao pool e espera o próximo som
            synchronized(_pool) {
               // Pushed only after the thread has left tocando, so a thread taken from the pool is
               // never still listed as playing.
               _pool.push(this);
               _pool.notify();
            }
            try {               
               wait();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   } 

}
