/*
 * Four game phases with numeric codes; setStatus makes one the shared ggmain.status.
 */
package gg;

public enum GameManager {

  LOBBY(0),SCHUTZ(1),GAME(2),RESTART(3);

  int status;



  GameManager(int status) {
    this.status = status;
  }

  public int getStatus(){
    return status;
  }

  public void setStatus(){
    ggmain.status = this;
  }
}
