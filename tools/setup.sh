#!/bin/bash
# Installs what the build needs on a new machine: Debian's aapt and framework-res.apk, then the AAR shims.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v zip >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res zip unzip >/dev/null
fi
tools/aars.sh shims
